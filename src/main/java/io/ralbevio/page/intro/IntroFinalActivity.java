/*
 * Runs a three-page onboarding screen. A ViewPager of placeholder pages drives switchers that
 * animate a background, two foreground images, a title and a description for the selected page.
 * setData fills introList, init installs animations and view factories, and setDefaultValue shows
 * page 0 before the pager adapter is attached; the switchers need their factories before any
 * content, and both steps need introList. Page changes update curentIndex, which every content
 * setter reads, and restyle the next button. Finishing or skipping clears the FIRST_RUN flag and
 * opens the child auth screen, but only on that first run.
 */
package io.ralbevio.page.intro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pddstudio.preferences.encrypted.EncryptedPreferences;

import io.ralbevio.R;
import io.ralbevio.databinding.ActivityIntroFinalBinding;
import io.ralbevio.page.BaseActivity;
import io.ralbevio.page.auth.ChildAuthActivity;
import io.ralbevio.repository.Provider;

import java.util.ArrayList;
import java.util.List;

import static android.util.TypedValue.COMPLEX_UNIT_PX;

public class IntroFinalActivity extends BaseActivity {
    /**
     * Filled by setData with three entries. onNext compares against its size to detect the last
     * page.
     */
    public List<Intro> introList = new ArrayList<>();
    /**
     * Index of the page currently shown. onPageSelected keeps it in step with the pager.
     */
    public int curentIndex = 0;
    public ActivityIntroFinalBinding binding;
    /**
     * Assigned at the end of onCreate, so close must not run before onCreate finishes.
     */
    public EncryptedPreferences preferences;


    /**
     * Content for one page: drawable resource ids for the background and two motion images, plus
     * title and description strings.
     */
    public class Intro {
        public int backgroundID, animDrawable1, animDrawable2;
        public String title, description;

        public Intro(int backgroundID, int animDrawable1, int animDrawable2, String title, String description) {
            this.backgroundID = backgroundID;
            this.animDrawable1 = animDrawable1;
            this.animDrawable2 = animDrawable2;
            this.title = title;
            this.description = description;
        }
    }


    /**
     * Goes through setImageResource and setText on the switchers, which swap children and play the
     * in/out animations installed in init.
     */
    private void animate() {
        binding.backgroud.setImageResource(introList.get(curentIndex).backgroundID);
        binding.image1.setImageResource(introList.get(curentIndex).animDrawable1);
        binding.image2.setImageResource(introList.get(curentIndex).animDrawable2);

        binding.title.setText(introList.get(curentIndex).title);
        binding.desc.setText(introList.get(curentIndex).description);

    }

    /**
     * Title and first image share the back animation pair, while description and second image
     * share the open pair. The background pair set here is only the starting choice;
     * onPageSelected replaces it on every page change. Each switcher builds its two children from
     * the factory set below.
     */
    private void init() {
        binding.title.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.back_from));
        binding.title.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.back_to));
        binding.desc.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.open_from));
        binding.desc.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.open_to));

        binding.image1.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.back_from));
        binding.image1.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.back_to));
        binding.image2.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.open_from));
        binding.image2.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.open_to));

        binding.backgroud.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.open_from));
        binding.backgroud.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.open_to));

        // getDimension returns pixels, which is why textFactory applies the size with
        // COMPLEX_UNIT_PX.
        binding.title.setFactory(textFactory(getResources().getDimension(R.dimen.ultra), ContextCompat.getColor(this, R.color.disable), true));
        binding.desc.setFactory(textFactory(getResources().getDimension(R.dimen.text_big), ContextCompat.getColor(this, R.color.disable), false));
        binding.backgroud.setFactory(imageFactory());
        binding.image1.setFactory(imageFactory());
        binding.image2.setFactory(imageFactory());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_final);
        binding.setActivity(this);
        setData();
        init();
        setDefaultValue();

        // Only page selection is acted on; the scroll callbacks are left empty.
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {


                // Compared before curentIndex is updated, so it gives the direction. Going from
                // page 2 to 1 gives 1 < 2 and plays the back pair. onNext increments curentIndex
                // before moving the pager, so a forward tap arrives with position equal to
                // curentIndex and falls into the else branch.
                if (position < curentIndex) {
                    binding.backgroud.setInAnimation(AnimationUtils.loadAnimation(IntroFinalActivity.this, R.anim.back_from));
                    binding.backgroud.setOutAnimation(AnimationUtils.loadAnimation(IntroFinalActivity.this, R.anim.back_to));
                } else {

                    binding.backgroud.setInAnimation(AnimationUtils.loadAnimation(IntroFinalActivity.this, R.anim.open_from));
                    binding.backgroud.setOutAnimation(AnimationUtils.loadAnimation(IntroFinalActivity.this, R.anim.open_to));
                }
                curentIndex = position;
                animate();

                // One case per page. The last page changes the label to Start, matching onNext
                // closing on the last index.
                switch (position) {
                    case 0:
                        binding.dotsIndicator.setSelectedDotColor(ContextCompat.getColor(IntroFinalActivity.this, R.color.red));
                        binding.next.setBackground(getResources().getDrawable(R.drawable.red_circle_b));
                        binding.next.setText("Next");
                        break;
                    case 1:
                        binding.dotsIndicator.setSelectedDotColor(ContextCompat.getColor(IntroFinalActivity.this, R.color.green));
                        binding.next.setBackground(getResources().getDrawable(R.drawable.green_circle_b));
                        binding.next.setText("Next");
                        break;
                    case 2:
                        binding.dotsIndicator.setSelectedDotColor(ContextCompat.getColor(IntroFinalActivity.this, R.color.blue));
                        binding.next.setBackground(getResources().getDrawable(R.drawable.blue_circle_b));
                        binding.next.setText("Start");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        preferences = Provider.getInstance(this).providePreferences();
    }


    /**
     * On the last index (2 with three intros) this closes the screen. Otherwise it pre-increments
     * curentIndex and moves the pager, whose listener then stores the same value and animates.
     */
    public void onNext(View view) {
        if (curentIndex == (introList.size() - 1))
            close();
        else {
            binding.pager.setCurrentItem(++curentIndex);
        }
    }

    /**
     * Leaves curentIndex unchanged, so onPageSelected still sees the old, larger index and picks
     * the back animation.
     */
    public void onBack() {

        if (curentIndex == 0)
            return;
        else {
            binding.pager.setCurrentItem(curentIndex - 1);
        }
    }

    /**
     * While past the first page, back steps to the previous page; only on page 0 does the normal
     * back behaviour run.
     */
    @Override
    public void onBackPressed() {
        if (curentIndex > 0)
            onBack();
        else
            super.onBackPressed();
    }

    public void onSkip(View view) {
        close();
    }

    /**
     * FIRST_RUN reads as true when absent. The first completion therefore stores false and opens
     * ChildAuthActivity, while later visits just finish.
     */
    private void close() {

        if (preferences.getBoolean("FIRST_RUN", true)) {
            EncryptedPreferences.EncryptedEditor editor = preferences.edit();
            editor.putBoolean("FIRST_RUN", false);
            editor.apply();
            startActivity(new Intent(this, ChildAuthActivity.class));
            finish();
        } else {
            finish();
        }
    }

    /**
     * The order of adds fixes the page order. It must line up with the pager's three pages and the
     * colour cases in onPageSelected.
     */
    private void setData() {


        Intro gifted = new Intro(R.drawable.ic_intro1_bg, R.drawable.ic_intro1_motion_l_r, R.drawable.ic_intro1_motion_r_l,
                getString(R.string.intro1), getString(R.string.intro1_message));

        Intro friends = new Intro(R.drawable.ic_intro2_bg, R.drawable.ic_intro2_motion_r_l, R.drawable.ic_intro2_motion_l_r,
                getString(R.string.intro2), getString(R.string.intro2_message));

        Intro identification = new Intro(R.drawable.ic_intro3_bg, R.drawable.ic_intro3_motion_l_r, R.drawable.ic_intro3_motion_r_l,
                getString(R.string.intro3), getString(R.string.intro3_message));


        introList.add(gifted);
        introList.add(friends);
        introList.add(identification);
    }

    /**
     * Text goes in through setCurrentText, so page 0's title and description appear without a
     * transition.
     */
    private void setDefaultValue() {

        binding.title.setCurrentText(introList.get(curentIndex).title);
        binding.desc.setCurrentText(introList.get(curentIndex).description);

        binding.backgroud.setImageResource(introList.get(curentIndex).backgroundID);
        binding.image1.setImageResource(introList.get(curentIndex).animDrawable1);
        binding.image2.setImageResource(introList.get(curentIndex).animDrawable2);

        binding.pager.setAdapter(new MyPager(this));

    }


    /**
     * Pages only show an image and supply swipe gestures and the page index; the visible content
     * comes from the switchers.
     */
    public class MyPager extends PagerAdapter {

        public Context context;

        public MyPager(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Fixed at three, matching the size of introList.
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own inflated view, so an identity comparison is enough.
            return object == view;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Inflated without a parent and then added to the container by hand; destroyItem
            // removes that same view.
            View view = LayoutInflater.from(context).inflate(R.layout.fack_pager, null);

            ((ImageView) view.findViewById(R.id.image)).setImageDrawable(context.getResources().getDrawable(getImageAt(position)));

            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Every position, including any beyond 2 through default, gets the launcher icon.
         */
        private int getImageAt(int position) {
            switch (position) {
                case 0:
                    return R.mipmap.ic_launcher;
                case 1:
                    return R.mipmap.ic_launcher;

                default:
                    return R.mipmap.ic_launcher;
            }
        }
    }


    /**
     * Builds centred TextViews for the text switchers with a 1.3 line-spacing multiplier. The
     * typeface type is applied first and is replaced by fonts/bold.ttf when bold is true, so only
     * the title uses the bold asset font.
     */
    private ViewSwitcher.ViewFactory textFactory(final float fontsize, final @ColorInt int color, final boolean bold) {

        return () -> {
            TextView t = new TextView(IntroFinalActivity.this);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(color);
            t.setTextSize(COMPLEX_UNIT_PX, fontsize);
            t.setLineSpacing(0, 1.3f);
            t.setTypeface(type);
            if (bold)
                t.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bold.ttf"));
            return t;
        };
    }

    /**
     * Each ImageView fills its switcher and stretches the drawable with FIT_XY, which ignores
     * aspect ratio.
     */
    private ViewSwitcher.ViewFactory imageFactory() {
        return () -> {
            ImageView v = new ImageView(IntroFinalActivity.this);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            v.setLayoutParams(params);
            v.setScaleType(ImageView.ScaleType.FIT_XY);

            return v;
        };
    }

}
