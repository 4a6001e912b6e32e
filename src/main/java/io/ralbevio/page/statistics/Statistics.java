/*
 * Shows one child's challenge statistics. The activity reads the child id from its launching
 * intent, loads the child, starts an asynchronous challenge fetch through StatisticsVM, and reacts
 * to each update of the view model's challenge list. Every update recounts the challenges per
 * status code, writes the counts into the bound text views, and rebuilds a bar chart of route
 * distances from the status-5 challenges only, labelled by date. The counter fields are reset on
 * each update, so repeated emissions do not accumulate.
 */
package io.ralbevio.page.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.orhanobut.logger.Logger;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityStatisticsBinding;
import io.ralbevio.model.Challenge;
import io.ralbevio.model.Child;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.util.MUtils;

import java.util.ArrayList;
import java.util.List;

public class Statistics extends BaseActivity {

    public StatisticsVM vm;
    public ActivityStatisticsBinding binding;
    public BarChart chart;
    public MaterialDialog dialog;
    /**
     * These are per-status counters filled by the challenge observer. all counts every challenge,
     * while the others count only their own code, so a status matching no case raises all alone.
     */
    public int
            all = 0,
            active = 0,
            expired = 0,
            done = 0,
            frud = 0,
            stoped = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_statistics);
        binding.setAc(this);
        // Setting a lifecycle owner lets the binding follow LiveData used in the layout.
        binding.setLifecycleOwner(this);

        vm = ViewModelProviders.of(this).get(StatisticsVM.class);

        dialog = MUtils.getDialog(this, R.color.red);

        chart = binding.chart1;

        Intent intent = getIntent();
        // The launching intent must carry an integer extra "child_id". It is read as an Object and
        // cast, so any other type fails here.
        int id = (int) intent.getExtras().get("child_id");

        Child child = vm.selectChild(id);
        binding.setChild(child);

        // This shows the dialog and starts the fetch. The result arrives later through
        // vm.challenges, and LiveData also hands an already-set value to the observer registered
        // below.
        vm.getChallenge(child.getId(), dialog);

        vm.challenges.observe(this, challenges -> {
            List<Challenge> chs = new ArrayList<>();
            // The counters are reset before counting so each emission reflects only the latest
            // list; a second list of 3 shows 3 rather than adding to the earlier total.
            all = active = expired = done = frud = stoped = 0;
            for (Challenge ch : challenges) {
                all++;
                switch (ch.getStatus()) {
                    case 0:
                        active++;
                        break;
                    case 3:
                        expired++;
                        break;
                    case 5:
                        // Only status 5 challenges are collected for the chart, kept in list
                        // order.
                        chs.add(ch);
                        done++;
                        break;
                    case 7:
                        stoped++;
                        break;
                    case 8:
                        frud++;
                        break;
                }
            }


            // With no status 5 challenge the placeholder is shown, while init_chart still runs
            // with an empty list.
            if (done == 0)
                binding.chartNoData.setVisibility(View.VISIBLE);
            else
                binding.chartNoData.setVisibility(View.GONE);

            binding.all.setText("" + all);
            binding.active.setText("" + active);
            binding.expired.setText("" + expired);
            binding.done.setText("" + done);
            binding.fraud.setText("" + frud);
            binding.stoped.setText("" + stoped);

            init_chart(chs);
        });


    }

    /**
     * Builds one bar per challenge at x index i, with its route distance as the height, and a date
     * label at the same index, so IndexAxisValueFormatter maps x = i to dates.get(i). Each date is
     * split on "/" and its second and third parts are kept, so "a/b/c" becomes "b/c". A date with
     * fewer than three parts throws ArrayIndexOutOfBoundsException.
     */
    private void init_chart(List<Challenge> chs) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < chs.size(); i++) {
            float distance_f = chs.get(i).getChileRouteDistance();

            yVals1.add(new BarEntry(i, distance_f));

            String date = chs.get(i).getDate();
            String[] string_data = date.split("/");
            date = string_data[1] + "/" + string_data[2];
            dates.add(date);

        }

        BarDataSet set1 = new BarDataSet(yVals1, "");

        BarData data = new BarData(set1);
        chart.setData(data);


        XAxis measureAxis = chart.getXAxis();
        IndexAxisValueFormatter xAxisFormatter = new IndexAxisValueFormatter(dates);
        measureAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        measureAxis.setTypeface(type);
        measureAxis.setDrawGridLines(false);
        measureAxis.setGranularity(1f);// 设置X轴分割大小
        measureAxis.setGranularityEnabled(true);// 开启X轴分割
        // This asks for about 7 labels without forcing that count. With granularity 1, labels stay
        // on whole indices.
        measureAxis.setLabelCount(7, false);// 设置值居中
        measureAxis.setValueFormatter(xAxisFormatter);

        chart.getAxisRight().setDrawGridLines(false);
        chart.getAxisLeft().setDrawGridLines(false);
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setDrawAxisLine(false);

        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);

        chart.getDescription().setEnabled(false);
        set1.setDrawValues(true);

        // Bar width is measured in x units, so each bar covers 0.15 of the one-unit step between
        // indices.
        data.setBarWidth(.15f);
        // The dimension is in pixels and is applied to every data set, which here is only set1.
        float ts = getResources().getDimension(R.dimen.text_mini);
        for (Object set : data.getDataSets()) {
            ((IBarDataSet) set).setValueTextSize(ts);
        }

        int numbers = ContextCompat.getColor(this, R.color.red);
        // 设置柱状图Item Value的颜色
        set1.setColor(numbers);

        chart.getXAxis().setGridColor(numbers);

        // 设置是否显示Value
        chart.setDrawValueAboveBar(true);

        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // The minimum X scale grows with the bar count. The thresholds are strict, so 41
        // to 50 bars pass 7f.
        if (yVals1.size() > 90) {
            // setScaleMinima takes the x scale first. An x minimum above 1 fits only part of the
            // bars, so 35 bars at 5f show about 7 at a time.
            Logger.d("bar size > 90");
            chart.setScaleMinima(15f, -5f);
        } else if (yVals1.size() > 80) {
            Logger.d("bar size > 80");
            chart.setScaleMinima(13f, -5f);
        } else if (yVals1.size() > 70) {
            Logger.d("bar size > 70");
            chart.setScaleMinima(11f, -5f);
        } else if (yVals1.size() > 60) {
            Logger.d("bar size > 60");
            chart.setScaleMinima(9f, -5f);
        } else if (yVals1.size() > 50) {
            Logger.d("bar size > 50");
            chart.setScaleMinima(8f, -5f);
        } else if (yVals1.size() > 40) {
            Logger.d("bar size > 40");
            chart.setScaleMinima(7f, -5f);
        } else if (yVals1.size() > 30) {
            Logger.d("bar size > 30");
            chart.setScaleMinima(5f, -5f);
        } else if (yVals1.size() > 20) {
            Logger.d("bar size > 20");
            chart.setScaleMinima(4f, -5f);
        } else if (yVals1.size() > 10) {
            Logger.d("bar size > 10");
            chart.setScaleMinima(2f, -5f);
        } else if (yVals1.size() < 10) {
            Logger.d("bar size < 10");
            chart.setScaleMinima(1f, -5f);
        }


        // With every zoom gesture disabled, the scale set above stays fixed and the user can only
        // drag.
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleEnabled(false);

        // Scrolls to the last bar, at index size - 1, so the final entries in list order are
        // visible first.
        chart.moveViewToX(yVals1.size() - 1);

        chart.getLegend().setEnabled(false);
    }

    /**
     * Bound from the layout through setAc; it closes the screen.
     */
    public void back(View view) {
        finish();
    }
}
