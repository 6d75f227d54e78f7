/*
 * Full-screen pager over a list of image paths passed in the intent. It opens at a given position
 * and shows a "current/total" counter, which also closes the screen when tapped. Everything is set
 * up in onCreate with plain findViewById.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.ImageBrowseAdapter;

import java.util.List;

/**
 * Description:图片查看
 */

public class ImageBrowseActivity extends AppCompatActivity {
    private ViewPager mViewPager;
    private List<String> imagePath;
    private TextView a_ib_tv_count;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browse);
        Intent intent = getIntent();
        // A missing position means the first image.
        position = intent.getIntExtra("position", 0);
        imagePath = intent.getStringArrayListExtra("imagePath");
        mViewPager = (ViewPager) findViewById(R.id.images_view);
        a_ib_tv_count = (TextView) findViewById(R.id.a_ib_tv_count);
        // Up to two images on each side of the one shown are kept loaded.
        mViewPager.setOffscreenPageLimit(2);
        ImageBrowseAdapter adapter = new ImageBrowseAdapter(this, imagePath);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(position);
        // With no image list, the counter is left unset. For example, position 2 of 5 gives 2 + 1
        // = 3 before string concatenation, so the counter reads "3/5".
        if (imagePath != null) {
            a_ib_tv_count.setText(mViewPager.getCurrentItem() + 1 + "/" + imagePath.size());
        }
        // The counter is set for the starting page and then updated while scrolling.
        // Example: page 0 of 5 shows "1/5".
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // During a drag, position is the leftmost visible page, so the label follows that
                // page until the pager settles.
                a_ib_tv_count.setText(position + 1 + "/" + imagePath.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tapping the counter closes the viewer.
        a_ib_tv_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
