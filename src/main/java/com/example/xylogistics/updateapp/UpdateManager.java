/*
 * Downloads an APK into the app's external files directory while AppUpdateProgressDialog shows
 * progress, then hands the file to the system installer. checkUpdateInfo shows the dialog and
 * starts a thread that sends a GET to learn the content length, preallocates the file, and starts
 * FileDownLoadThread workers that each fetch one byte range with a Range header. Each worker
 * records its position in a per-thread text file, so an interrupted range resumes where it
 * stopped. Workers report through mHandler: DOWN_UPDATE refreshes the bar, DOWN_OVER installs, and
 * DOWN_ERROR re-registers the network receiver and shows a toast. mContext must be a BaseActivity,
 * because the handler and close listener cast to it.
 */
package com.example.xylogistics.updateapp;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.NetWorkInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * DOWN_UPDATE, DOWN_OVER and DOWN_ERROR are both the Message.what codes the workers post and the
 * values stored in down_status.
 */
public class UpdateManager {
    /* 下载中 */
    public static final int DOWN_UPDATE = 1;
    /* 下载结束 */
    public static final int DOWN_OVER = 2;
    //下载失败
    public static final int DOWN_ERROR = 3;

    private Context mContext;
    private String apkUrl;
    /**
     * The constructor always replaces this default with the app's external files directory.
     */
    private String savePath = "/sdcard/updatelogisticsSupplier/";
    //保存apk的文件名
    public String saveFileName = AppUtils.getVersionCode(BaseApplication.getApplication()) + "SupplierRelease.apk";
    //进度条
    private int progress;
    //下载线程
    private Thread downLoadThread;
    //终止标记
    private boolean interceptFlag = false;
    /**
     * Set by mdownApkRunnable before any worker starts; installApk reads it.
     */
    private File apkFile;
    AppUpdateProgressDialog dialog;
    /**
     * Mirrors the last message handled (0 before any), or DOWN_UPDATE as soon as downApk is
     * called.
     */
    public int down_status = 0;

    private String msg;
    private String version;

    /**
     * A Handler built without a Looper argument binds to the constructing thread's looper, so
     * UpdateManager must be created on the UI thread for the dialog and Toast calls here.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    down_status = DOWN_UPDATE;
                    dialog.setProgress(progress);
                    break;
                case DOWN_OVER:
                    down_status = DOWN_OVER;
                    // The dialog is dismissed before installApk, which ends the process when the
                    // file exists.
                    dialog.dismiss();
                    installApk();
                    // 注销广播
                    ((BaseActivity) mContext).unRegistNetWorkStateReceiver();
                    break;
                case DOWN_ERROR:
                    down_status = DOWN_ERROR;
                    // 重新注册广播
                    ((BaseActivity) mContext).registNetWorkStateReceiver();
                    // Available network means the transfer itself failed; no network means
                    // connectivity is the cause, hence the two messages.
                    boolean NetState = NetWorkInfo.isNetAvailable(mContext, true);
                    if (NetState) {
                        Toast.makeText(mContext, "网络连接异常,请重新连接", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "网络故障,确认网络的连通", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };


    public UpdateManager(Context context, String url, String msg, String version) {
        this.apkUrl = url;
        this.mContext = context;
        this.msg = msg;
        this.version = version;
        // Downloads and resume records both live under this directory.
        savePath = mContext.getExternalFilesDir("").getAbsolutePath();
    }

    public void checkUpdateInfo() {
        //弹出下载进度条 开始下载
        showDownloadDialog();
    }


    /**
     * 开启新线程下载apk
     */
    public void downApk() {
        // The state is set before the thread starts, so a caller reading down_status right away
        // sees DOWN_UPDATE.
        down_status = DOWN_UPDATE;
        downloadApk();
    }

    /**
     * 弹出正在下载的进度条
     */
    private void showDownloadDialog() {
        // Prevents a second dialog, and with it a second download thread, while one is already
        // showing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AppUpdateProgressDialog(mContext, msg, version);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean flag = false;
                // Non-repeated Back events are consumed and answered with a toast, so Back cannot
                // dismiss the dialog during the download.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    flag = true;
                    Toast.makeText(mContext, "正在下载请稍后", Toast.LENGTH_SHORT).show();
                }
                return flag;
            }
        });
        //设置取消和继续点击事件
        dialog.setOnCloseListener(new AppUpdateProgressDialog.OnCloseListener() {
            //退出
            @Override
            public void onCloseDownClick(Dialog d) {
                // Leaving exits through BaseActivity.exit; resume record files written so far stay
                // on disk, so a later download continues from them.
                d.dismiss();
                ((BaseActivity) mContext).exit();
            }

            //继续下载
            @Override
            public void onContinueDownClick() {
                // The network is re-checked first, so no thread is started while offline.
                boolean NetState = NetWorkInfo.isNetAvailable(mContext, true);
                if (NetState) {
                    dialog.setHideContineButton(true);
                    downloadApk();
                } else {
                    Toast.makeText(mContext, "网络故障,确认网络的连通", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
        downloadApk();
    }

    /**
     * 下载apk安装包
     */
    private void downloadApk() {
        // Each call starts a new thread; downLoadThread just keeps the newest reference.
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    /**
     * 安装apk
     */
    private void installApk() {
        File file = apkFile;
        // A missing file means no installer is launched, and the handler then continues to
        // unregister the receiver.
        if (!file.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(mContext, "com.zxgp.xylogisticsSupplier.fileprovider", file); //FileProvider的authorities在Manifest中设置
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
        // The process ends here, so the receiver unregistering that follows installApk in the
        // handler runs only when the file was missing.
        System.exit(0);
    }


    //线程下载
    private Runnable mdownApkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // A connect timeout after 10 seconds throws, which the catch turns into
                // DOWN_ERROR.
                conn.setConnectTimeout(10000);
                conn.setRequestMethod("GET");

                File f = new File(savePath);
                // mkdir creates only the last directory level, so the parent must already exist.
                if (!f.exists()) {
                    f.mkdir();
                }
                apkFile = new File(savePath, saveFileName);

                // Only a 200 reply starts workers; any other code ends this thread without posting
                // a message.
                int respCode = conn.getResponseCode();

                if (respCode == 200) {

                    //获取请求数据的长度
                    int length = conn.getContentLength();

                    //预分配length长度的文件空间
                    RandomAccessFile raf = new RandomAccessFile(apkFile, "rw");
                    // Presizing to the full length lets every worker seek straight to its own
                    // range.
                    raf.setLength(length);
                    int threadNum = 1;
                    // With threadNum 1, threadSize equals length, so a 5,000,000-byte file becomes
                    // the single range 0-4999999.
                    int threadSize = length / threadNum;
                    for (int threadId = 0; threadId < threadNum; threadId++) {
                        int startIndex = threadId * threadSize;
                        int endIndex = (threadId + 1) * threadSize - 1;
                        // The last worker takes the remainder: length 10 split over 3 gives size 3
                        // and ranges 0-2, 3-5, 6-9.
                        if (threadId == (threadNum - 1)) {
                            endIndex = length - 1;
                        }
                        Log.d("TAG", "线程id:::" + threadId + "理论下载的位置:" + startIndex + "-----" + endIndex);
                        new FileDownLoadThread(apkFile, startIndex, endIndex, threadId).start();
                    }
                    raf.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 下载失败时 把异常发送给主线程处理 访问网络的后台线程不能操作界面
                mHandler.sendEmptyMessage(DOWN_ERROR);
            }
        }
    };

    /**
     * Fetches one inclusive byte range into apkFile, resuming from its record file and reporting
     * progress and completion through mHandler.
     */
    class FileDownLoadThread extends Thread {
        //结束值
        private int endIndex;
        private int pbMaxSize;
        private int threadId;
        private File apkFile;
        private int pblastPostion;
        private int startIndex;
        int currentThreadPosition;

        public FileDownLoadThread(File apkFile, int startIndex, int endIndex, int threadId) {
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.threadId = threadId;
            this.apkFile = apkFile;
        }

        @Override
        public void run() {
            try {
                // pbMaxSize is taken from the original range before a resume moves startIndex, so
                // progress stays relative to the whole range.
                pbMaxSize = endIndex - startIndex;
                //构造URL
                URL url = new URL(apkUrl);
                //打开连接
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                //设置请求的方法
                conn.setRequestMethod("GET");
                //设置请求的超时时间
                conn.setConnectTimeout(10 * 1000);
                // The record file name depends only on the package name and threadId, so a later
                // run finds the same file and resumes.
                File restFile = new File(savePath, BaseApplication.getApplication().getPackageName() + threadId + ".txt"); // 为每条线程划分一个记录文件用来存放断点
                if (restFile.exists() && restFile.length() > 0) {  // 该线程是否曾经下载还没保存到文件中
                    // 再次启动下载，先读出已下载的位置，然后按记录的位置继续下载
                    FileInputStream fis = new FileInputStream(restFile);
                    BufferedReader br = new BufferedReader(new InputStreamReader(fis));

                    // The record holds the decimal offset of the next byte to fetch. Example:
                    // range 0-999 stopped after 400 bytes stores "400", so pblastPostion becomes
                    // 400 and the request asks for bytes=400-999.
                    String lastPosition = br.readLine(); // 获得文件第一行的字符串，即线程下载的最后位置
                    int lastPositionValue = Integer.parseInt(lastPosition);
                    pblastPostion = lastPositionValue - startIndex;
                    startIndex = lastPositionValue;

                    fis.close();
                    Log.d("TAG", "线程id::" + threadId + "真实下载的位置:" + startIndex + "-----" + endIndex);
                }
                // Both ends of an HTTP byte range are inclusive.
                conn.setRequestProperty("Range", "bytes=" + startIndex + "-" + endIndex);
                //设置权限
                conn.setAllowUserInteraction(true);
                //获取文件
                RandomAccessFile raf = new RandomAccessFile(apkFile, "rw");
                //初始化写入的开始位置
                raf.seek(startIndex);
                // 206 means the server honored the Range header; any other reply, including a full
                // 200, closes the file and posts DOWN_ERROR.
                if (conn.getResponseCode() == 206) {
                    InputStream is = conn.getInputStream();

                    byte[] buffer = new byte[1024 * 1024];
                    int len = 0;
                    int totalLen = 0;
                    while ((len = is.read(buffer)) != -1) {
                        raf.write(buffer, 0, len);
                        //累计该线程累计下载的总值
                        totalLen += len;
                        // 把当前线程下载的位置写入断点记录文件中
                        currentThreadPosition = startIndex + totalLen;
                        // In "rwd" mode each write reaches storage before returning, so the
                        // position survives a crash. Overwriting from offset 0 is enough because
                        // offsets only grow, and a new number never has fewer digits than the old
                        // one.
                        RandomAccessFile recordFile = new RandomAccessFile(restFile, "rwd");  // 存放断点的文件
                        recordFile.write((String.valueOf(currentThreadPosition)).getBytes());
                        recordFile.close();
                        // Example: range 0-999 gives pbMaxSize 999. Resumed at 400, after 300 more
                        // bytes (400+300)/999*100 = 70.07 truncates to 70, and the last chunk
                        // gives 100.
                        progress = (int) (((float) (pblastPostion + totalLen) / (float) pbMaxSize) * 100);
                        mHandler.sendEmptyMessage(DOWN_UPDATE);
                    }
                    is.close();
                    raf.close();
                    // 有可能有多个线程都执行下面的语句。所以要加锁
                    synchronized (FileDownLoadThread.class) { // 获取该类的锁标识，这样其他线程都不能进入此代码块
                        // After a full range currentThreadPosition is endIndex+1, so the test
                        // holds; endIndex > 0 rules out an empty body, where endIndex is -1.
                        if (endIndex > 0 && currentThreadPosition >= endIndex) { // 如果该段数据下载完毕
                            //删除断点记录文件
                            new File(savePath, BaseApplication.getApplication().getPackageName() + threadId + ".txt").delete();
                            mHandler.sendEmptyMessage(DOWN_OVER);
                        }
                    }
                } else {
                    raf.close();
                    mHandler.sendEmptyMessage(DOWN_ERROR);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any I/O or parse failure leaves the record file in place, so a retry through
                // onContinueDownClick resumes from the last saved position.
                mHandler.sendEmptyMessage(DOWN_ERROR);
            }
        }
    }
}
