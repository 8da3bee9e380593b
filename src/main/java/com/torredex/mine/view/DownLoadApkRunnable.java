/*
 * Downloads a new APK on a background thread while a modal progress dialog is shown, then opens
 * the system installer for it, but only if its signatures match the running app's. Constructing
 * the object shows the dialog, and the dialog then starts the worker thread. The worker writes to
 * a .tmp file in the external cache "download" folder and renames it to .apk only after the stream
 * ends. Progress, sizes and outcome go back through fields shared with the Handler, which turns
 * posted message codes into UI updates. An .apk already present from an earlier run skips the
 * download and goes straight to install.
 */
package com.torredex.mine.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.torredex.mine.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Arrays;

public class DownLoadApkRunnable {
    private final Context mContext;
    private final String apkUrl;
    private String apkFilePath = ""; // 保存路径
    private String tmpFilePath = ""; // 临时保存路径
    private TextView mProgressText;
    private final String apkVersion;
    private Dialog downloadDialog;
    private ProgressBar mProgress;
    private String apkFileSize; // 文件大小
    private String tmpFileSize; // 已下载文件大小

    private int progress;
    private Thread downLoadThread;
    private static final int DOWN_NOSDCARD = 0;
    private static final int DOWN_UPDATE = 1;
    private static final int DOWN_OVER = 2;
    private static final int DOWN_FAILED = 3;

    /**
     * 处理下载进度、完成和无SD卡的消息
     */
    private final Handler mHandler = new Handler(){
        // Runs on the thread the Handler was bound to, reading progress, tmpFileSize and
        // apkFileSize, which the worker sets just before each post.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    // progress is a percentage from 0 to 100, matching a ProgressBar whose max is
                    // 100.
                    mProgress.setProgress(progress);
                    mProgressText.setText(tmpFileSize + "/" + apkFileSize);
                    break;
                case DOWN_OVER:
                    downloadDialog.dismiss(); // 结束掉进度条对话框
                    // installApk may delete the file instead of installing it if the signatures
                    // differ.
                    installApk();
                    break;
                case DOWN_NOSDCARD:
                    downloadDialog.dismiss();
                    Toast.makeText(mContext,"无法下载安装文件，请检查SD卡是否挂载", Toast.LENGTH_SHORT).show();
                    break;
                case DOWN_FAILED:
                    downloadDialog.dismiss();
                    Toast.makeText(mContext,"下载失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Construction has side effects: it shows the dialog and starts the download at once. The
     * back-key handler casts the context to Activity, so callers pass an Activity.
     */
    public DownLoadApkRunnable(String apkUrl, String apkVersion, Context mContext) {
        this.mContext = mContext;
        this.apkUrl = apkUrl;
        this.apkVersion = apkVersion;
        showDownloadDialog();
    }

    // 显示下载对话框
    public void showDownloadDialog(){
        // 构建软件下载对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("正在下载新版本");
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.update_progress, null);
        mProgress = v.findViewById(R.id.update_progress);
        mProgressText = v.findViewById(R.id.update_progress_text);
        builder.setView(v);
        downloadDialog = builder.create();
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();

        // Only the first back press (repeat count 0) closes the dialog and finishes the Activity.
        // Returning false leaves the key to the dialog's default handling.
        downloadDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                downloadDialog.dismiss();
                ((Activity)mContext).finish();
            }
            return false;
        });
        // The thread starts after the dialog and its views exist, so the Handler always finds
        // downloadDialog, mProgress and mProgressText set.
        downloadApk();
    }

    private final Runnable mRunnableDownload = new Runnable() {

        @Override
        public void run() {
            try{
                String tmpFileName = "";
                String apkFileName = "";
                // Names come from the version, e.g. "1.2.0" gives BYTB-MeiBoEr_1.2.0_sign.apk and
                // the matching .tmp, so each version has its own files.
                apkFileName = "BYTB-MeiBoEr_" + apkVersion + "_sign" + ".apk";
                tmpFileName = "BYTB-MeiBoEr_" + apkVersion + "_sign" +".tmp";
                // 判断是否挂载了SD卡
                String storageState = Environment.getExternalStorageState();
                if(storageState.equals(Environment.MEDIA_MOUNTED)){
                    // 获取私有目录地址
                    String rootPath = mContext.getExternalCacheDir().getPath() +"/download/";
                    File rootDir = new File(rootPath);

                    if(!rootDir.exists()){ // 文件夹不存在就创建
                        rootDir.mkdirs();
                    }
                    // Paths are set only when storage is mounted. Otherwise apkFilePath stays ""
                    // and the check below reports DOWN_NOSDCARD.
                    apkFilePath = rootPath + apkFileName;
                    tmpFilePath = rootPath + tmpFileName;
                }
                // 没有挂载SD卡
                if (apkFilePath == null || "".equals(apkFilePath)){
                    mHandler.sendEmptyMessage(DOWN_NOSDCARD);
                    return;
                }
                // 输出文件
                File apkFile = new File(apkFilePath);
                // An .apk only comes into being through the rename after a full read, so finding
                // one means an earlier download completed.
                if(apkFile.exists()){
                    downloadDialog.dismiss(); //结束掉进度条对话框
                    installApk();
                    return;
                }
                // 输出临时文件
                File tmpFile = new File(tmpFilePath);
                // Opening the stream truncates any leftover .tmp, so an interrupted download
                // restarts from byte zero.
                FileOutputStream fos = new FileOutputStream(tmpFile);
                URL url = new URL(apkUrl); // 创建新网址
                HttpURLConnection conn = (HttpURLConnection)url.openConnection(); //打开连接
                conn.connect(); // 链接服务器
                // 获取文件大小
                float apkFileSizeFl = conn.getContentLength();
                InputStream is = conn.getInputStream(); // 网络获取输入流
                DecimalFormat df = new DecimalFormat("0.00"); // 保留两位小数
                // Bytes go to megabytes with two decimals, e.g. 5,242,880 / 1024 / 1024 =
                // "5.00MB".
                apkFileSize = df.format(apkFileSizeFl/1024/1024)+ "MB";
                float apkTmpFileSizeFl = 0;
                // 每次读取到的字节流
                byte[] bytes = new byte[1024];
                // 每次读取到的字节数
                int len = 0;
                while ((len = is.read(bytes)) > 0){ // 读取字节流到bytes中
                    apkTmpFileSizeFl += len;
                    // 把bytes中的len长度内的字节流写到fos中
                    fos.write(bytes, 0, len);
                    tmpFileSize = df.format(apkTmpFileSizeFl/1024/1024)+ "MB";
                    // Float division keeps fractions, e.g. 2,621,440 of 5,242,880 bytes gives 50.
                    progress = (int)(apkTmpFileSizeFl/apkFileSizeFl * 100);
                    // One update is posted for each read of up to 1024 bytes.
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                }
                // DOWN_OVER is sent only if the rename succeeds.
                if (tmpFile.renameTo(apkFile)){
                    mHandler.sendEmptyMessage(DOWN_OVER);
                }
                fos.close();
                is.close();
            }catch (IOException e){
                e.printStackTrace();
                // Every IOException, including a malformed URL or a failed connection, ends in the
                // same "download failed" toast.
                mHandler.sendEmptyMessage(DOWN_FAILED);
            }
        }
    };

    private void downloadApk(){
        downLoadThread = new Thread(mRunnableDownload);
        downLoadThread.start();
    }

    private void installApk(){
        Uri uri = null;
        File apkFile = new File(apkFilePath);
        if (!hasSameSignature(apkFile)) {
            apkFile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            //参数1 上下文, 参数2 在AndroidManifest中的authorities, 参数3  共享的文件
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (!apkFile.exists()) {
            return;
        } else {
            uri = Uri.parse("file://" + apkFile);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }

    /**
     * Returns false when the archive cannot be parsed, when either side has no signatures, or when
     * the own package is not found. Otherwise Arrays.equals requires the same signatures in the
     * same order.
     */
    private boolean hasSameSignature(File apkFile) {
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
