/*
 * Lets the user edit a product's detail image list. The image paths arrive as a JSON array in the
 * launching Intent, are shown in a four-column grid, grow through camera or gallery uploads,
 * shrink through deletes, and are sent back as JSON on save. mList is the one list shared by the
 * adapter, the upload callback and the submit handler, and it carries a trailing placeholder entry
 * "url" that is removed before submitting. Each picked or captured photo is rotated, compressed on
 * a background thread and uploaded through the presenter, and the server path it returns is
 * prepended to mList in uploadImgSuccess. A successful save posts ProductUpdateEvent and closes
 * the screen.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.use.adpter.ProductPublishDetailImageAdapter;
import com.example.xylogistics.ui.use.bean.ProductPublishBean;
import com.example.xylogistics.ui.use.bean.ProductUpdateEvent;
import com.example.xylogistics.ui.use.contract.ProductPublishContract;
import com.example.xylogistics.ui.use.presenter.ProductPublishPresenter;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductPublishUpdateImageActivity extends BaseTActivity<ProductPublishPresenter> implements ProductPublishContract.View {

    private Context mContext;
    /**
     * Backing list handed by reference to the adapter, so adds and removes here change the grid's
     * data; it holds image paths followed by the "url" placeholder.
     */
    private List<String> mList = new ArrayList<String>();
    /**
     * Read from the "dir" extra, defaulting to an empty string, and passed unchanged to the
     * adapter.
     */
    private String dir;

    private RecyclerView recycleView;
    private ProductPublishDetailImageAdapter productInfoAdapter;
    private TowCommomDialog commitDialog;
    /**
     * Product id sent with the save request; it comes from the "productId" extra.
     */
    private String productId;

    /**
     * Kept in a field so a second tap while the source chooser is visible returns early instead of
     * opening another one.
     */
    private ShowPickDialog pickDialog;
    //是否已编辑当前页面（返回时根据当前状态，来提示是否需要保存、退出）
    private boolean isUpdateCreateOrder = false;
    //拍照回调
    private static final int PHOTO_REQUEST_CAREMA = 1;
    //从相册中选择
    private static final int PHOTO_REQUEST_GALLERY = 2;
    //调用照相机返回图片文件
    public File tempFile;
    // 拍照图片路径
    private String mCurrentPhotoPath;
    // 拍照临时图片
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";
    // A uri from a file
    private Uri outImageUri;
    /**
     * Written on the main thread in onActivityResult and then read by the background thread that
     * compresses and uploads it.
     */
    private Bitmap productBitmap;


    @Override
    protected void initView(View view) {
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
    }

    @Override
    protected void initData() {

        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("修改信息");
        iv_image.setVisibility(View.GONE);
        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setText("保存并提交");
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            dir = bundle.getString("dir", "");
            String jsonData = bundle.getString("jsonData");
            productId = bundle.getString("productId");
            // An absent or empty jsonData leaves mList holding only the placeholder added below.
            if (!TextUtils.isEmpty(jsonData)) {
                List<String> productImageList = BaseApplication.mGson.fromJson(jsonData, new TypeToken<List<String>>() {
                }.getType());
                mList.addAll(productImageList);
            }
            //默认添加一张图片
            mList.add("url");
            //只能上传9张照片，默认添加的第10张图片去掉
            if (mList.size() > 10) {
                mList.remove("url");
            }
        }
        mContext = this;
        int spanCount = 4;
        recycleView.setLayoutManager(new GridLayoutManager(this, spanCount));
        // The adapter receives mList itself, which is why deletePhone and uploadImgSuccess edit
        // mList directly.
        productInfoAdapter = new ProductPublishDetailImageAdapter(this, mList, R.layout.layout_product_publish_update_image);
        productInfoAdapter.setDir(dir);
        recycleView.setAdapter(productInfoAdapter);
        productInfoAdapter.setOnTakePhoneListener(new ProductPublishDetailImageAdapter.OnTakePhoneListener() {
            @Override
            public void takePhone() {
                // Any attempt to add or remove a photo marks the page as edited, so the back
                // button asks before discarding changes.
                isUpdateCreateOrder = true;
                //开始拍照
                startTakePhone();
            }

            @Override
            public void deletePhone(String path) {
                isUpdateCreateOrder = true;
                // Removes the first entry equal to path by value and stops; no notify call is made
                // here.
                for (int index = 0; index < mList.size(); index++) {
                    if (mList.contains(path)) {
                        mList.remove(path);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void initEvent() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //编辑的内容放弃保存时提示
                if (isUpdateCreateOrder) {
                    // Prevents stacking a second dialog on repeated taps.
                    if (commitDialog != null && commitDialog.isShowing()) {
                        return;
                    }
                    commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                finish();
                                dialog.dismiss();
                            }
                        }
                    });
                    commitDialog.show();
                } else {
                    finish();
                }
            }
        });
        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commitDialog != null && commitDialog.isShowing()) return;
                commitDialog = new TowCommomDialog(mContext, "确定要保存并提交", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // The placeholder is removed before serializing so only real image
                            // paths reach updateGoodsImageDetail; cancelling the dialog leaves
                            // mList untouched.
                            if (mList.size() >= 1) {
                                //去掉默认添加的图片后提交
                                mList.remove("url");
                                mPresenter.updateGoodsImageDetail(productId, BaseApplication.mGson.toJson(mList));
                            }
                            dialog.dismiss();
                        }
                    }
                });
                commitDialog.show();
            }
        });
    }


    public void startTakePhone() {
        // The chooser is built only inside the callback given to PermissionHelper along with the
        // camera permissions.
        PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
            if (pickDialog != null && pickDialog.isShowing()) return null;
            pickDialog = new ShowPickDialog(mContext);
            pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                @Override
                public void choosePhoto() {
                    Intent picture = new Intent(Intent.ACTION_PICK);//软件打开图片的方式“action”方式为ACTION_PICK
                    //去调用系统相册
                    picture.setType("image/*");//设置Uri的类型
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {
                        //创建 File对象，用于存储选择的照片
                        tempFile = new File(
                                Environment.getExternalStorageDirectory(),
                                PHOTO_FILE_NAME);

                        outImageUri = Uri.fromFile(tempFile);
                    }
                    // The chosen image comes back in onActivityResult as the result Intent's data
                    // URI under PHOTO_REQUEST_GALLERY.
                    startActivityForResult(
                            picture,
                            PHOTO_REQUEST_GALLERY);
                    pickDialog.dismiss();
                }

                @Override
                public void pickPhone() {
                    //创建拍照Intent
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                            //检测卡是否存在
                            //设置最终照片的输出目录
                            tempFile = new File(mContext.getExternalCacheDir(), PHOTO_FILE_NAME);
                            mCurrentPhotoPath = tempFile.getAbsolutePath();

                            // The camera app writes the photo to this URI through EXTRA_OUTPUT,
                            // which is why the camera branch of onActivityResult reads tempFile
                            // instead of the returned Intent.
                            outImageUri = getUriForFile(mContext, tempFile);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                            startActivityForResult(intent, PHOTO_REQUEST_CAREMA);//启动照相
                        }
                    } catch (Exception e) {
                        toast("打开相机异常");
                    }
                    pickDialog.dismiss();
                }
            });
            pickDialog.show();
            return null;
        });
    }

    private Uri getUriForFile(Context context, File outImage) {
        if (context == null || outImage == null) {
            throw null;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context.getApplicationContext(), "com.zxgp.xylogisticsSupplier.fileprovider", outImage);
        } else {
            return Uri.fromFile(outImage);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // Gallery result: the picked URI is resolved to a path to read a rotation degree, and that
        // degree is passed with the URI to returnRotatePhoto2 to build the bitmap.
        if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri_photo = data.getData();
                Log.e("图片路径？？", data.getData() + "");
                // The page counts as edited as soon as an OK result arrives, even when no URI
                // comes back.
                isUpdateCreateOrder = true;
                if (uri_photo == null) {
                    return;
                }
                try {
                    String realPathFromURI = ImageUtils.getPath(mContext, uri_photo);
                    int degree = ImageUtils.readPictureDegree(realPathFromURI);
                    productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri_photo, degree);
                    if (productBitmap != null) {
                        // Compression, file writing and the upload call run off the main thread;
                        // the file is named after the current millisecond timestamp.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                File compressImage80File = AppUtils.bitmapToFile(ImageUtils.compressImage80(productBitmap),
                                        System.currentTimeMillis() + "");
                                requestUploadImage(compressImage80File);
                            }
                        }).start();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                isUpdateCreateOrder = true;
                try {
                    // tempFile is the field set in pickPhone; when it is null there is no capture
                    // to read.
                    if (tempFile == null) {
                        return;
                    }
                    // The URI is rebuilt the same way as in pickPhone, so returnRotatePhoto2 reads
                    // the same file the camera wrote.
                    uri = getUriForFile(mContext, tempFile);
                    int degree = ImageUtils.readPictureDegree(tempFile.getPath());
                    productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri, degree);
                    if (productBitmap != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                File compressImage80File = AppUtils.bitmapToFile(ImageUtils.compressImage80(productBitmap),
                                        System.currentTimeMillis() + "");
                                requestUploadImage(compressImage80File);
                            }
                        }).start();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    /**
     * 上传图片
     *
     * @param compressImage80File
     */
    private void requestUploadImage(File compressImage80File) {
        // Hands the compressed file to the presenter with the tag "product_image" and this
        // activity.
        mPresenter.uploadImg(this, compressImage80File, "product_image");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_publish_update_image;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getList(List<ProductPublishBean.DataBean> dataBeanList, String pageSize, String pageNo) {

    }

    @Override
    public void updateProductPublishState(String message) {
        showTips(message);
    }

    @Override
    public void uploadImgSuccess(UploadImageBean.ResultBean resultBean) {
        // New paths go to index 0, which keeps the placeholder at the end; for example, [a, url]
        // becomes [b, a, url].
        mList.add(0, resultBean.getPath());
        productInfoAdapter.notifyDataSetChanged();
        //只能上传9张照片，默认添加的第10张图片去掉
        if (mList.size() > 10) {
            mList.remove("url");
        }
    }

    @Override
    public void updateGoodsDetail(String message) {
        toast("保存成功");
        // Posts ProductUpdateEvent to EventBus subscribers after the toast, then closes the
        // screen.
        EventBus.getDefault().post(new ProductUpdateEvent());
        finish();
    }

    @Override
    public void showEmpty() {

    }
}
