/*
 * Shows a waybill print page for one id in a WebView, exports the rendered page to a PDF in app
 * storage, hands that PDF to the system print service, then notifies the server. Export starts
 * from an 8 s timer posted in onCreate or, if the page had not finished by then, from
 * onPageFinished. pageLoaded and exportPending let whichever of the two runs second start it, and
 * onDestroy cancels the timer. webViewToPdf drives the WebView's PrintDocumentAdapter through
 * onStart and onLayout, and onLayoutSuccess runs onWrite. ProxyBuilder-made callbacks report when
 * each step ends.
 */
package com.example.xylogistics.print;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.dx.stock.ProxyBuilder;
import com.android.volley.VolleyError;
import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.net.VolleyInterface;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.util.MyPrintPdfAdapter;
import com.example.xylogistics.util.SpUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Map;

public class WebViewPrintActivity extends BaseActivity {
    private WebSettings mWebSettings;
    // 根据id查看信息的URL，手机端用app-print?id=父运单id
    private String url = "https://testwl.example/#/app-print?id=f7f738d4-d73d-41c4-bfdf-3e331ff4c2b7&userId=00000000-0000-0000-0000-000000000000";
    private WebView web_view;
    /**
     * Set to ALL_PAGES in webViewToPdf and read by onWrite in onLayoutSuccess.
     */
    private PageRange[] ranges;
    private String id;
    /**
     * The PDF file opened read-write in webViewToPdf; the write step fills it later.
     */
    private ParcelFileDescriptor descriptor;
    private PrintDocumentAdapter printAdapter;
    /**
     * Set in onPageFinished and 0 until then.
     */
    private int contentHeight;
    private Context mContext;
    private String pdfFilePath;
    //存放pdf路径
    String filePath = "/sdcard/doc.pdf";
    private String userId;
    private boolean pageLoaded;
    private boolean exportPending;
    /**
     * Kept so onDestroy can remove it from mMainHandler.
     */
    private Runnable exportRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setStatusBarColor(WebViewPrintActivity.this, Color.parseColor("#ffffff"));
        //接受传递值
        Bundle extras = getIntent().getExtras();
        // Without extras, id and userId stay null and the URL carries the text null.
        if (extras != null) {
            //获取到传递的id
            id = extras.getString("id");
            userId = SpUtils.getString(WebViewPrintActivity.this,"userId","");
        }
        // 判断是否为测试环境
        if (ConstantsUrl.URL.contains("testwlapp")) {
            url = ConstantsUrl.URL.replace("testwlapp", "testwl") + "/#/app-print?id=" + id+"&userId="+userId;
        } else {
            url = ConstantsUrl.URL + "/#/app-print?id=" + id+"&userId="+userId;
        }
        mContext = WebViewPrintActivity.this;

        // A fixed name, so each export replaces the previous PDF.
        pdfFilePath = BaseApplication.getApplication().getFilesDir().getAbsoluteFile().getAbsolutePath() + "/test.pdf";


        web_view = (WebView) findViewById(R.id.web_view);
        // Created once from this WebView and reused for every export; it renders whatever the
        // WebView shows when export runs.
        printAdapter = web_view.createPrintDocumentAdapter();
        mWebSettings = web_view.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebSettings.setBlockNetworkImage(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        web_view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // This later false replaces the true set above, so network images are not blocked.
        web_view.getSettings().setBlockNetworkImage(false);//解决图片不显示
        web_view.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        web_view.getSettings().setSupportMultipleWindows(true);
        web_view.getSettings().setDomStorageEnabled(true);//设置适应Html5的一些方法
        web_view.getSettings().setAppCacheEnabled(true);
        web_view.setInitialScale(70);                    // 初始可见百分比
        web_view.loadUrl(url);


        // From KitKat images load at once; on older versions they start off and onPageFinished
        // turns them on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebSettings.setLoadsImagesAutomatically(true);
        } else {
            mWebSettings.setLoadsImagesAutomatically(false);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            web_view.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //允许混合内容
        }
        //不打开系统浏览器加载网址
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView; returning true keeps the system from
                // handling it.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The height is kept for the page count in webViewToPdf.
                contentHeight = web_view.getContentHeight();
                pageLoaded = true;
                mWebSettings.setBlockNetworkImage(false);
                if (!mWebSettings.getLoadsImagesAutomatically()) {
                    mWebSettings.setLoadsImagesAutomatically(true);
                }
                // If the timer fired before the page finished, export now; clearing the flag keeps
                // a later page finish, such as another navigation, from exporting again.
                if (exportPending) {
                    exportPending = false;
                    webViewToPdf();
                }


            }

        });

        //加载pdf文件dialog
        showLoadingDialog("");

        // Export starts on a fixed 8 s timer. If the page has not finished by then, the export
        // starts from onPageFinished instead.
        exportRunnable = new Runnable() {
            @Override
            public void run() {
                // Page finished: export at once; otherwise mark it pending so onPageFinished
                // exports.
                if (pageLoaded) {
                    webViewToPdf();
                } else {
                    exportPending = true;
                }
            }
        };
        // 8000 ms delay; onDestroy removes it.
        BaseApplication.mMainHandler.postDelayed(exportRunnable, 8000);


    }

    public void printPDF(View view) {
        // Export needs WRITE_EXTERNAL_STORAGE. Without it, Android 6.0+ (API above 22) asks with
        // request code 101, answered in onRequestPermissionsResult, and older versions only show a
        // toast.
        boolean isPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!isPermission) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            } else {
                Toast.makeText(this, "请打开读写权限", Toast.LENGTH_SHORT).show();
            }
        } else {
            webViewToPdf();
        }
    }

    private void webViewToPdf() {
        try {
            // getDir creates the private dex directory when absent; it is passed to
            // getLayoutResultCallback as cacheDir.
            File filesDir = getDir("dex", 0);
            if (!filesDir.exists()) {
                filesDir.mkdir();
            }
            File pdf = new File(pdfFilePath);
            //如果文件存在先删除
            if (pdf.exists()) {
                pdf.delete();
            }
            // Each export starts from an empty file, so pages from an earlier one do not remain.
            pdf.createNewFile();
            descriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_WRITE);

            //输出类型为A3纸，分辨率为1000*240
            PrintAttributes.MediaSize mediaSize = PrintAttributes.MediaSize.ISO_A3;

            // The first set goes to onLayout as the old attributes and the second, with 50-mil
            // left and right margins, as the new ones.
            PrintAttributes printAttributes = new PrintAttributes.Builder().setMediaSize(mediaSize)
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 1000, 240))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build();

            PrintAttributes printAttributes2 = new PrintAttributes.Builder().setMediaSize(mediaSize)
                    .setResolution(new PrintAttributes.Resolution("id", Context.PRINT_SERVICE, 1000, 240))
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                    .setMinMargins(new PrintAttributes.Margins(50, 0, 50, 0)).build();
            //页码
            int pageCount = contentHeight / mediaSize.getHeightMils();

            // Integer division of pixels by mils, so pageCount is not used for the range;
            // ALL_PAGES writes every page of the content.
            ranges = new PageRange[]{PageRange.ALL_PAGES};

            //开始布局打印内容
            printAdapter.onStart();

            printAdapter.onLayout(printAttributes, printAttributes2, new CancellationSignal(), getLayoutResultCallback(new InvocationHandler() {
                @Override
                //proxy 代理对象、method 被调用的接口方法、args 方法调用中传递的参数值
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    // Only onLayoutFinished continues to onLayoutSuccess; onLayoutFailed or
                    // onLayoutCancelled just return null and the export ends with the loading
                    // dialog still shown.
                    if (method.getName().equals("onLayoutFinished")) {
                        onLayoutSuccess();
                    }
                    return null;
                }
            }, filesDir.getAbsoluteFile()), new Bundle());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLayoutSuccess() throws IOException {
        // Writing runs only on KitKat or later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //回调成功后，走打印流程
            PrintDocumentAdapter.WriteResultCallback writeResultCallBack = getWriteResultCallback(new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    // Success dismisses the dialog, opens the system print flow on the PDF and
                    // reports the print to the server; any other callback, such as failure or
                    // cancel, shows the export-failed toast.
                    if (method.getName().equals("onWriteFinished")) {
                        //pdf导出成功
                        dismissLoadingDialog();
                        doPdfPrint(pdfFilePath);
                        print_back_num(id);
                    } else {
                        dismissLoadingDialog();
                        Toast.makeText(WebViewPrintActivity.this, "导出失败", Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }
            });
            // Writes every page into the descriptor opened in webViewToPdf.
            printAdapter.onWrite(ranges, descriptor, new CancellationSignal(), writeResultCallBack);
        }
    }

    /****
     * 用ProxyBuilder生成布局回调的代理
     *
     * @throws IOException
     */
    public static PrintDocumentAdapter.LayoutResultCallback getLayoutResultCallback(InvocationHandler handler, File cacheDir) throws IOException {
        // ProxyBuilder builds a subclass of the callback at runtime whose methods all go to
        // handler.
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback.class).handler(handler).build();
    }

    public static PrintDocumentAdapter.WriteResultCallback getWriteResultCallback(InvocationHandler handler) throws IOException {
        // Same runtime subclassing for the write callback.
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback.class).handler(handler).build();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 matches the request in printPDF. Any -1 (PERMISSION_DENIED) stops the export, while
        // an empty grantResults leaves result true and starts it.
        if (requestCode == 101) {
            boolean result = true;
            for (int i : grantResults) {
                if (i == -1) {
                    result = false;
                    break;

                }
            }
            if (result) {
                webViewToPdf();
            }
        }
    }

    private void doPdfPrint(String filePath) {
        // MyPrintPdfAdapter supplies the file at filePath; null attributes let the print dialog
        // pick defaults.
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        MyPrintPdfAdapter printPdfAdapter = new MyPrintPdfAdapter(filePath);
        printManager.print("jobName", printPdfAdapter, null);
    }


    /**
     * 父运单打印回调补打号
     */
    public void print_back_num(String id) {
        // Request parameters come from the app service for this id; the response and any error are
        // ignored.
        Map<String, String> map = BaseApplication.gatService().back_get_back_detail(id);
        VolleyRequest.requestPost(ConstantsUrl.BACK_PRINT_BACK_NUM, "back_print_back_num", map, new VolleyInterface(VolleyInterface.mListener, VolleyInterface.mErrorListener) {

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(VolleyError error) {

            }

        });
    }

    @Override
    protected void onDestroy() {
        // Removing the timer and clearing the flag stop an export from starting after the activity
        // is gone.
        super.onDestroy();
        dismissLoadingDialog();
        BaseApplication.mMainHandler.removeCallbacks(exportRunnable);
        exportPending = false;
    }
}
