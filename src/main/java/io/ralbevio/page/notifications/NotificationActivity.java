/*
 * Shows a list of news notes fetched from the API. onCreate binds the layout, exposes the activity
 * to it for handlers such as back, and calls getData once. getData runs the request off the main
 * thread; on a successful status it turns the "news" JSON array into NewsModel items and attaches
 * a fresh NewsAdapter to the recycler view.
 */
package io.ralbevio.page.notifications;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import io.ralbevio.R;
import io.ralbevio.adapter.NewsAdapter;
import io.ralbevio.databinding.ActivityNotificationBinding;
import io.ralbevio.enums.CODE;
import io.ralbevio.model.NewsModel;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.repository.Provider;
import io.ralbevio.util.MUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.List;

public class NotificationActivity extends BaseActivity {

  /**
   * Replaced by a new instance each time getData succeeds, and null until the first successful
   * response.
   */
  public NewsAdapter adapter;
  public ActivityNotificationBinding binding;


      public void back(View view) {
          onBackPressed();
         finish();
      }

      /**
       * A false status shows the server's own message in a red alert, while a transport or parse
       * error is logged and shows the generic E_500 text instead.
       */
      public void getData() {
        Provider.getInstance(this).provideApi()
          .getNotes()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            response ->
            {
              if (response.getStatus()) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the generic List<NewsModel> type,
                    // which Gson needs to build typed list elements instead of plain maps.
                    Type listType = new TypeToken<List<NewsModel>>() {
                    }.getType();
                    List<NewsModel> notes = gson.fromJson(response.getData().get("news").getAsJsonArray(), listType);
                    adapter = new NewsAdapter(this, notes);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                      false);
                    binding.recyclerView.setLayoutManager(layoutManager);
                    binding.recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();

                }else {
                  MUtils.alert(this,getString(R.string.alert),response.getMsg(),R.color.red);
              }
            }, error -> {
              Logger.d(error);
              MUtils.alert(this,getString(R.string.alert), CODE.E_500.message,R.color.red);

            });
      }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
    // The layout's "ac" variable is this activity, so its click bindings call methods such as back
    // directly.
    binding.setAc(this);
    getData();
  }

}
