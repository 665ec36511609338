/*
 * A single MediaRecorder field is the recording state: null means idle and non-null means
 * recording. startRecord builds the output path and the recorder, and stopRecord ends the
 * recording and hands the path back through SpUtils. releaseRecorder is the only place the
 * recorder is freed and reset to null, and onDestroy calls it too.
 */
package com.example.society.ui.activity.audit;

import android.graphics.BitmapFactory;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.society.R;
import com.example.society.utils.WaterMarkUtils;
import com.lannevio.ywc.purewhitelibrary.config.ToastUtils;
import com.lannevio.ywc.purewhitelibrary.config.share.SpUtils;

import java.io.File;

/**
 * Records the audit video with MediaRecorder: the first tap starts, the second stops, stores the
 * file path under SP "video_path" and answers RESULT_OK. The address watermark made by
 * WaterMarkUtils is shown over the preview.
 */
public class LaunchActivity extends AppCompatActivity implements View.OnClickListener {

    private SurfaceView surfaceView;
    private TextView tvRecord;
    private MediaRecorder recorder;
    /**
     * Absolute path of the current or last recording, inside the app's files directory.
     */
    private String path;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        surfaceView = findViewById(R.id.surface_view);
        tvRecord = findViewById(R.id.tv_record);
        tvRecord.setOnClickListener(this);
        ((ImageView) findViewById(R.id.img_water)).setImageBitmap(BitmapFactory.decodeFile(new File(getFilesDir(), WaterMarkUtils.WATER_FILE).getPath()));
    }

    @Override
    public void onClick(View v) {
        // The recorder field doubles as the toggle. A failed start releases it back to null, so
        // the next tap tries to start again.
        if (recorder == null) {
            startRecord();
        } else {
            stopRecord();
        }
    }

    private void startRecord() {
        // The file name is the current time in milliseconds plus .mp4, so each start writes a new
        // file.
        path = new File(getFilesDir(), System.currentTimeMillis() + ".mp4").getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder expects this order: sources, then output format, then encoders and
            // output file, then prepare and start. A setup call that throws here is caught below
            // and turns into a toast.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setOutputFile(path);
            recorder.setPreviewDisplay(surfaceView.getHolder().getSurface());
            recorder.prepare();
            recorder.start();
            tvRecord.setText("停止录制");
        } catch (Exception e) {
            // Any failure during setup releases the half-configured recorder and clears the field,
            // leaving the activity idle.
            releaseRecorder();
            ToastUtils.show("无法录像");
        }
    }

    /**
     * Reached only from onClick while recorder is non-null.
     */
    private void stopRecord() {
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet; the file is then unusable.
            releaseRecorder();
            tvRecord.setText("开始录制");
            ToastUtils.show("录制时间太短");
            return;
        }
        // Frees the recorder before finishing. onDestroy's later release call then finds null and
        // does nothing.
        releaseRecorder();
        // The path is returned through SpUtils under the key video_path, while setResult carries
        // only RESULT_OK and no data.
        SpUtils.builder(true).put("video_path", path).build(true);
        setResult(RESULT_OK);
        finish();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a recorder that is still running if the screen closes mid-recording. The null
        // check in releaseRecorder makes this harmless after a normal stop.
        releaseRecorder();
    }
}
