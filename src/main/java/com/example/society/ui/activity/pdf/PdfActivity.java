/*
 * Looks up a person's checkup reports and shows one in a WebView. initView reads the person from
 * the "id_card" extra and queries with an empty date. setdata then branches on how many records
 * come back: several reveal a date picker, exactly one is downloaded as an HTML file and loaded
 * from disk, and none or null shows an empty notice. Picking a date in gettime runs the query
 * again with that date and stores it in time, which in turn decides which no-record toast appears.
 */
package com.example.society.ui.activity.pdf;

import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.society.R;
import com.example.society.base.PhysicalBean;
import com.example.society.base.certification.UploadIdFirstBean;
import com.example.society.databinding.ActivityPdfBinding;
import com.example.society.ui.mvp.MvpActivity;
import com.example.society.utils.DateUtils;
import com.example.society.utils.TextUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.file.DownloadUtil;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PdfActivity extends MvpActivity<ActivityPdfBinding, PdfPresenter> implements PdfContract.UiView {
    final int REQUEST_CODE = 1;
    private String absolutePath;
    /**
     * Stays empty until a date is picked; whether it is empty chooses between the "none that day"
     * and "none at all" toasts.
     */
    private String time = "";
    /**
     * Read from the "id_card" extra; its name and ID number go into every query.
     */
    private UploadIdFirstBean uploadIDBean;//id


    @Override
    protected int getLayout() {
        return R.layout.activity_pdf;
    }


    @Override
    protected void initView() {
        // The extra must be present: both initView and the date callback call getData on it
        // without a null check.
        uploadIDBean = (UploadIdFirstBean) getIntent().getSerializableExtra("id_card");

        mDataBinding.titleBarLayout.centerText.setText("体检报告");
        absolutePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        // With no date, the size of the returned list decides in setdata whether to ask for a date
        // or show a report.
        mPresenter.getphysical(uploadIDBean.getData().getNAME(), uploadIDBean.getData().getIDCARD(), "");//不传时间第一次


    }


    /**
     * Posting to the WebView runs the load on the UI thread, since onDownloadSuccess reaches here
     * on the download thread by way of runOnUiThread.
     */
    private void seturl(String url) {
        mDataBinding.webview.post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.webview.loadUrl(url);
                // A javascript: URL runs in the current page, so this reloads whatever page is
                // loaded at that moment.
                mDataBinding.webview.loadUrl("javascript:window.location.reload( true )");
                //设置自适应屏幕，两者合用
                mDataBinding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //将图片调整到适合webView的大小
                mDataBinding.webview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
                mDataBinding.webview.getSettings().setSupportZoom(true); // 支持缩放
                mDataBinding.webview.getSettings().setUseWideViewPort(true); // 设置此属性，可任意比例缩放。大视图模式
                mDataBinding.webview.getSettings().setBuiltInZoomControls(true); // 使用内置缩放控件
                mDataBinding.webview.getSettings().setJavaScriptEnabled(true);//启用JavaScript
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onClickUtils(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_time:
                gettime(mDataBinding.tvTime);
                break;

        }
    }

    //选择时间
    private void gettime(TextView view) {
        Calendar now = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        // Calendar months are zero-based, so each month argument here is one less than the month
        // the wheel shows; this only sets the wheel's starting position.
        selectedDate.set(2022, 6, 17);
        Calendar startDate = Calendar.getInstance();
        // Lower bound of the picker's range; the upper bound is now, so future days cannot be
        // chosen.
        startDate.set(2020, 0, 23);
        //时间选择器 ，设置选择器的各种属性
        //最后在构建出 TimePickerBuilder 对象中 通过build()，直接返回 TimePickerView 对象
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The same formatted string is shown on the button, sent as physical_date and
                // saved in time.
                view.setText(DateUtils.getTime(date));
                mPresenter.getphysical(uploadIDBean.getData().getNAME(), uploadIDBean.getData().getIDCARD(), DateUtils.getTime(date));
                time = DateUtils.getTime(date);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("时间")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setTitleBgColor(0xFFFFFFFF)//标题背景颜色 Night mode
                .setBgColor(0xFFFFFFFF)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, now)//起始终止年月日设定
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        // The picker is built fresh on every tap, so its starting position resets each time.
        pvTime.show();
    }


    @Override
    public void setdata(List<PhysicalBean> cardMessageBaseBea) {
        if (cardMessageBaseBea != null) {
            // The report view is hidden until the user narrows the query by picking a date through
            // tvTime.
            if (cardMessageBaseBea.size() > 1) {//如果大于1证明有一天以上的体检
                ToastUtils.show("请选择体检时间", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                mDataBinding.tvTime.setVisibility(View.VISIBLE);//选择日期
                mDataBinding.webview.setVisibility(View.GONE);
                mDataBinding.tvShu.setVisibility(View.GONE);
            } else if (cardMessageBaseBea.size() == 1) {//等于1直接显示
                mDataBinding.tvShu.setVisibility(View.GONE);
                mDataBinding.webview.setVisibility(View.VISIBLE);
                // Reloads whatever the WebView has after 500 ms, without waiting for the download;
                // the downloaded page is loaded later by seturl.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataBinding.webview.reload();
                    }
                }, 500);

                // The file goes to the Download folder of shared external storage, named by
                // joining name, physicalDate and ".html" with no separator, so a second report for
                // the same name and date gets the same file name.
                DownloadUtil.get().download(cardMessageBaseBea.get(0).physicalLine, Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DOWNLOADS, cardMessageBaseBea.get(0).name + cardMessageBaseBea.get(0).physicalDate + ".html", new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // Called on the download thread, so the toast and the page go to the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.show("下載成功,文件已存入手机内部存储设备根目录下Download文件夾中", 60, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                seturl("file://" + file.getAbsolutePath());
                            }
                        });

                    }

                    @Override
                    public void onDownloading(int progress) {
                        // Progress is only logged; nothing is shown to the user.
                        Log.v("TAG,", "下載進度" + progress);
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        // A failure is only logged: the WebView stays visible with no new page and
                        // no toast.
                        Log.e("onDownloadFailed: ", e.toString());
                    }
                });

            } else {
                // An empty list takes the same path as a null list below.
                mDataBinding.tvShu.setVisibility(View.VISIBLE);
                mDataBinding.webview.setVisibility(View.GONE);
                // A non-empty time means the empty result came from a date-filtered query.
                if (!TextUtils.isNullorEmpty(time)) {
                    ToastUtils.show("此人当天无检测记录");
                } else {
                    ToastUtils.show("此人无检测记录");
                }

                Log.e("setdata1111: ", "" + cardMessageBaseBea.size());
            }
        } else {
            // A null list is treated like an empty one.
            mDataBinding.tvShu.setVisibility(View.VISIBLE);
            mDataBinding.webview.setVisibility(View.GONE);
            if (!TextUtils.isNullorEmpty(time)) {
                ToastUtils.show("此人当天无检测记录");
            } else {
                ToastUtils.show("此人无检测记录");
            }

            Log.e("setdata1111: ", "daf");
        }


    }

}
