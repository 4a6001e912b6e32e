package io.ralbevio.page.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;

import e.a.a.g_2;
import e.h.a.a.d.h_2;
import e.h.a.a.e.c_2;
import e.h.a.a.e.e_2;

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
    public g_2 dialog;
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

        binding = (ActivityStatisticsBinding) b.l.g_2.a(this, R.layout.activity_statistics);
        binding.setAc(this);
        binding.setLifecycleOwner(this);

        vm = a.a.a.b.a_2.a(this).a(StatisticsVM.class);

        dialog = MUtils.getDialog(this, R.color.red);

        chart = binding.chart1;

        Intent intent = getIntent();
        // The starting intent must carry an int "child_id" extra; without extras or that key this
        // line throws.
        int id = (int) intent.getExtras().get("child_id");

        // The id must match a stored child, since its getId() is called straight after.
        Child child = vm.selectChild(id);
        binding.setChild(child);

        // The result arrives through the callback registered on vm.challenges below, and the
        // dialog closes on both success and error.
        vm.getChallenge(child.getId(), dialog);

        vm.challenges.a(this, challenges -> {
            List<Challenge> chs = new ArrayList<>();
            for (Challenge ch : challenges) {
                all++;
                // Status 0 is active, 3 expired, 5 done, 7 stopped and 8 fraud; any other status
                // counts only toward all. Only done challenges reach the chart.
                switch (ch.getStatus()) {
                    case 0:
                        active++;
                        break;
                    case 3:
                        expired++;
                        break;
                    case 5:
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


            // The no-data label shows when nothing is done, but init_chart still runs with the
            // empty list.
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
     * Draws one bar per done challenge, with the list index as x and the route distance as height.
     */
    private void init_chart(List<Challenge> chs) {
        ArrayList<c_2> yVals1 = new ArrayList<>();
        List<String> dates = new ArrayList<>();
        for (int i = 0; i < chs.size(); i++) {
            float distance_f = chs.get(i).getChileRouteDistance();

            yVals1.add(new c_2(i, distance_f));

            String date = chs.get(i).getDate();
            // The date needs at least three "/"-separated parts or this throws; the label keeps
            // the second and third, so "x/y/z" becomes "y/z".
            String[] string_data = date.split("/");
            date = string_data[1] + "/" + string_data[2];
            dates.add(date);

        }

        e.h.a.a.e.b_2 set1 = new e.h.a.a.e.b_2(yVals1, "");

        e.h.a.a.e.a_2 data = new e.h.a.a.e.a_2(set1);
        chart.setData(data);


        h_2 measureAxis = chart.getXAxis();
        e.h.a.a.f.c_2 xAxisFormatter = new e.h.a.a.f.c_2(dates);
        measureAxis.P = h_2.a_2.BOTTOM;
        measureAxis.d = type;
        measureAxis.t = false;
        measureAxis.q = 1f;// 设置X轴分割大小
        measureAxis.r = true;// 开启X轴分割
        measureAxis.p = 7;
        measureAxis.s = false;// 设置值居中
        measureAxis.g = xAxisFormatter;

        chart.getAxisRight().t = false;
        chart.getAxisLeft().t = false;
        chart.getXAxis().t = false;
        chart.getXAxis().u = false;

        chart.getAxisRight().u = false;
        chart.getAxisRight().a = false;
        chart.getAxisLeft().a = false;

        chart.getDescription().a = false;
        set1.n = true;

        data.j = .15f;
        float ts = getResources().getDimension(R.dimen.text_mini);
        for (Object set : data.i) {
            ((e_2) set).a(ts);
        }

        int numbers = b.i.f.a_2.a(this, R.color.red);
        // 设置柱状图Item Value的颜色
        if (set1.a == null) {
            set1.a = new ArrayList<>();
        }
        // Clearing first leaves red as the only entry, whatever the set held before.
        set1.a.clear();
        set1.a.add(numbers);

        // The x-axis labels use the same red as the bar values.
        chart.getXAxis().h = numbers;

        // 设置是否显示Value
        chart.setDrawValueAboveBar(true);

        chart.getXAxis().P = h_2.a_2.BOTTOM;

        // The first argument to chart.d grows with the bar count. The thresholds are strict, so 41
        // to 50 bars pass 7f.
        if (yVals1.size() > 90) {
            e.j.a.e_2.a.a("bar size > 90");
            chart.d(15f, -5f);
        } else if (yVals1.size() > 80) {
            e.j.a.e_2.a.a("bar size > 80");
            chart.d(13f, -5f);
        } else if (yVals1.size() > 70) {
            e.j.a.e_2.a.a("bar size > 70");
            chart.d(11f, -5f);
        } else if (yVals1.size() > 60) {
            e.j.a.e_2.a.a("bar size > 60");
            chart.d(9f, -5f);
        } else if (yVals1.size() > 50) {
            e.j.a.e_2.a.a("bar size > 50");
            chart.d(8f, -5f);
        } else if (yVals1.size() > 40) {
            e.j.a.e_2.a.a("bar size > 40");
            chart.d(7f, -5f);
        } else if (yVals1.size() > 30) {
            e.j.a.e_2.a.a("bar size > 30");
            chart.d(5f, -5f);
        } else if (yVals1.size() > 20) {
            e.j.a.e_2.a.a("bar size > 20");
            chart.d(4f, -5f);
        } else if (yVals1.size() > 10) {
            e.j.a.e_2.a.a("bar size > 10");
            chart.d(2f, -5f);
        } else if (yVals1.size() < 10) {
            e.j.a.e_2.a.a("bar size < 10");
            chart.d(1f, -5f);
        }


        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleEnabled(false);

        // Passes the index of the last bar; an empty list passes -1.
        chart.a(yVals1.size() - 1);

        chart.getLegend().a = false;
    }

    public void back(View view) {
        finish();
    }
}
