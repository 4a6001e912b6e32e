/*
 * Chat screen for messages with the admin: it gets ConversionVM, hands it this activity through
 * init, asks it to load the history and to send, and mirrors the VM's two LiveData fields into a
 * local list shown by ChatRoomAdapter. A single sent message is appended and the input is cleared,
 * while a loaded history replaces the list. The Message bound to the layout is the same object
 * send passes to the VM, so one instance serves every send.
 */
package io.ralbevio.page.contact_us;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import io.ralbevio.R;
import io.ralbevio.adapter.ChatRoomAdapter;
import io.ralbevio.databinding.ActivityConversionBinding;
import io.ralbevio.model.Message;
import io.ralbevio.model.SettingModel;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.SettingRepo;
import io.ralbevio.util.MUtils;

import java.util.ArrayList;

public class ConversionActivity extends BaseActivity {
    public ChatRoomAdapter adapter;
    public ArrayList<Message> messages = new ArrayList<>();
    public int position;
    public SettingModel settingModel;
    public SettingRepo settingRepo;
    public Message message;
    public ActivityConversionBinding binding;
    public ConversionVM vm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversion);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversion);
        // ViewModelProviders returns the same ConversionVM across configuration changes, so init
        // runs on each new activity to give the VM this instance and a dialog tied to it.
        vm = ViewModelProviders.of(this).get(ConversionVM.class);
        vm.init(this);
        binding.setLifecycleOwner(this);
        message = new Message();
        binding.setAc(this);
        binding.setMessage(message);
        settingModel = SettingModel.getInstance(this);
        settingRepo = SettingRepo.getInstance(this);
        // The history arrives later through vm.messages; LiveData hands its latest value to an
        // observer when it starts observing, so a result set before the observer below is
        // registered still reaches the list.
        vm.getAdminMessages();
        adapter = new ChatRoomAdapter(this, messages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        vm.message.observe(this, mess -> {
            // Each message the VM reports as sent is appended and the list scrolls to the last
            // item, e.g. index 2 when three messages are shown.
            messages.add(mess);
            adapter.notifyDataSetChanged();
            binding.list.scrollToPosition(messages.size() - 1);
            binding.messageET.setText("");
        });
        // Loaded messages replace the list, so a history kept over a rotation and then loaded
        // again shows once.
        vm.messages.observe(this, mess -> {
            messages.clear();
            messages.addAll(mess);
            adapter.notifyDataSetChanged();
            binding.list.scrollToPosition(messages.size() - 1);
        });
    }

    public void back(View view) {
        finish();
    }

    public void send(View view) {
        vm.toAdminSendMessage(message);
        MUtils.hideKeyboard(this);
    }

}
