/*
 * Runs a form for creating a product: images, name, barcode, category, brand, units,
 * specification, shelf life, dimensions and warning thresholds, which are sent through the
 * presenter. Each value lives in a view and also in a string field that the text watchers and
 * onActivityResult keep in step. After most edits cacheInfo stores the form as Base64 JSON in
 * per-account preferences, and checkCache offers to restore it on the next launch. Delayed
 * MyHandler messages spread top-level barcode, size and unit-row edits across the unit rows using
 * each row's times. Submitting first uploads a compressed thumbnail when thumUrl is empty;
 * uploadImgSuccess then re-enters requestCreateProduct to send the request.
 */
package com.example.xylogistics.ui.create.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.bean.UploadImgBean;
import com.example.xylogistics.dialog.AlertFinishDialog;
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TheBottomProductCategoryListDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.adapter.ProductUnitAdapter;
import com.example.xylogistics.ui.create.bean.ChooseUnitBean;
import com.example.xylogistics.ui.create.bean.ImageModel;
import com.example.xylogistics.ui.create.bean.RelativeUrlBean;
import com.example.xylogistics.ui.create.bean.TemplateBean;
import com.example.xylogistics.ui.create.bean.TemplateListBean;
import com.example.xylogistics.ui.create.contract.CreateProductContract;
import com.example.xylogistics.ui.create.presenter.CreateProductPresenter;
import com.example.xylogistics.ui.scan.ui.ScanCodeActivity;
import com.example.xylogistics.ui.use.bean.ProductActivonEvent;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.ui.use.bean.RequestCreateGoodsBean;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.EmojiFilter;
import com.example.xylogistics.util.EmojiFilter2;
import com.example.xylogistics.util.EmojiFilter3;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ImageUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.PermissionHelper;
import com.example.xylogistics.util.SoftKeyBoardListener;
import com.example.xylogistics.util.SpUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建商品
 */
public class CreateProductActivity extends BaseTActivity<CreateProductPresenter> implements CreateProductContract.View, View.OnClickListener {
    private LinearLayout ll_del;
    private ImageView iv_picture;
    private EditText et_name;
    private EditText et_barCode;
    private ImageView iv_scan;
    private LinearLayout ll_category;
    private TextView tv_category;
    private LinearLayout ll_brand;
    private TextView tv_brand;
    private LinearLayout ll_unit;
    private TextView tv_unit;
    private EditText et_standard;
    private LinearLayout ll_expirationDate;
    private TextView tv_expirationDate;
    private LinearLayout ll_warning_number;
    private TextView tv_warning_number;
    private RecyclerView recycleView;
    private TextView tv_save;
    private TextView tv_submit;
    private EditText et_long;
    private EditText et_wide;
    private EditText et_high;
    private EditText et_next_period;
    private EditText et_expire;
    private TextView tv_load_picture;
    /**
     * Fixed file name under the external cache directory, so each camera capture overwrites the
     * previous one and tempFile always points at the latest shot.
     */
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";
    /**
     * Request codes for the camera and the gallery picker; onActivityResult tells the two image
     * sources apart by these values.
     */
    private static final int PHOTO_REQUEST_CAREMA = 1;// 拍照 
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    /**
     * Full URL of the most recently uploaded image, taken from the upload response; iv_picture
     * previews it only when it is non-empty.
     */
    private String file_path;//图片路径
    /**
     * Set in pickPhone just before the camera starts; the camera branch of onActivityResult
     * returns early if it is still null.
     */
    public File tempFile;
    private String mCurrentPhotoPath;
    private Uri outImageUri;
    private String name;//商品名称
    private String barcode;//商品条码
    private String category;//分类
    private String width;//宽度
    private String height;//高度
    private String volume;//体积
    public String weight;//重量
    private String length;//长
    private String noticeDate;//临期预警（天）
    private String model;//型号
    private String standard;//规格
    private String brand;//品牌id
    private String standardPrice;//标准价
    private String listPrice;//批发价
    private String retailPrice;//零售价
    private String shelfLife;//保质期
    /**
     * The codes 1, 2 and 3 are what resetData and the shelf-life result branch write and compare,
     * and cacheInfo parses this value as an integer.
     */
    private String shelfUom;//保质期单位 1:年 2:月 3:天
    private String noticeQty;//临期提前天数
    /**
     * Set from each upload response and cleared by ll_del; the create request builds its image
     * list from imageUrlList instead.
     */
    private String relative_url;//图片相对路径
    private TowCommomDialog commitDialog;//提交审核对话框
    private String endNoticeDate;// 到期预警天数
    /**
     * Code "1" means no warning, so checkData requires noticeQty only for the other codes;
     * updataBtn only checks that a code is set.
     */
    private String noticeUom;// 预警单位 1:不预警 2:最小单位 3最大单位
    private String productCategoryStr;// 商品分类
    private String state;
    /**
     * Empty means a thumbnail of the main image still has to be uploaded before submitting.
     * Deleting an image or choosing a new main image resets it, so the next submit makes a
     * thumbnail from the current first image.
     */
    private String thumUrl = "";
    /**
     * Holds the submit type ("1" or "0") during the asynchronous thumbnail upload, so
     * uploadImgSuccess can resume requestCreateProduct with the same choice.
     */
    private String putOn = "";//1：上架 0：保存

    private HorizontalScrollView horizontalScrollView;
    private LinearLayout ll_add_image;
    private LinearLayout ll_container_image;
    private LinearLayout ll_container;
    private TextView tv_image_tip;
    private NestedScrollView scrollView;
    private TextView tv_image_num;
    private TextView tv_unit_tip;
    private TextView tv_save_time;
    private TextView tv_add_tip;
    /**
     * Source data for resetData, read either from the "jsonData" extra or from a restored cached
     * draft.
     */
    private ProductDetailBean detailBean;
    /**
     * Camera photo decoded with its rotation corrected; it is compressed on a worker thread and
     * recycled in onDestroy.
     */
    private Bitmap productBitmap;
    private ShowPickDialog pickDialog;
    /**
     * One-shot timer that updates the save-time label once, about a second after initData.
     */
    private Timer timer;
    /**
     * Images picked in the gallery; the whole list goes to the presenter with uploadPosition
     * starting at 0.
     */
    private List<ImageModel> imageModelList;
    private int uploadPosition = 0;

    @Override
    protected void initView(View view) {
        // Binds every view of activity_create_product. Later methods use these fields without null
        // checks, so each id must exist in the layout.
        scrollView = view.findViewById(R.id.scrollView);
        tv_load_picture = view.findViewById(R.id.tv_load_picture);
        iv_picture = view.findViewById(R.id.iv_picture);
        ll_del = view.findViewById(R.id.ll_del);
        et_name = view.findViewById(R.id.et_name);
        et_barCode = view.findViewById(R.id.et_barCode);
        iv_scan = view.findViewById(R.id.iv_scan);
        ll_category = view.findViewById(R.id.ll_category);
        tv_category = view.findViewById(R.id.tv_category);
        ll_brand = view.findViewById(R.id.ll_brand);
        tv_brand = view.findViewById(R.id.tv_brand);
        ll_unit = view.findViewById(R.id.ll_unit);
        tv_unit = view.findViewById(R.id.tv_unit);
        et_standard = view.findViewById(R.id.et_standard);
        ll_expirationDate = view.findViewById(R.id.ll_expirationDate);
        tv_expirationDate = view.findViewById(R.id.tv_expirationDate);
        ll_warning_number = view.findViewById(R.id.ll_warning_number);
        tv_warning_number = view.findViewById(R.id.tv_warning_number);
        recycleView = view.findViewById(R.id.recycleView);
        tv_save = view.findViewById(R.id.tv_save);
        tv_submit = view.findViewById(R.id.tv_submit);
        et_long = view.findViewById(R.id.et_long);
        et_wide = view.findViewById(R.id.et_wide);
        et_high = view.findViewById(R.id.et_high);
        et_next_period = view.findViewById(R.id.et_next_period);
        et_expire = view.findViewById(R.id.et_expire);
        tv_unit_tip = view.findViewById(R.id.tv_unit_tip);
        tv_save_time = view.findViewById(R.id.tv_save_time);

        horizontalScrollView = view.findViewById(R.id.horizontalScrollView);
        tv_add_tip = view.findViewById(R.id.tv_add_tip);
        ll_add_image = view.findViewById(R.id.ll_add_image);
        ll_container_image = view.findViewById(R.id.ll_container_image);
        ll_container = view.findViewById(R.id.ll_container);
        tv_image_tip = view.findViewById(R.id.tv_image_tip);
        tv_image_num = view.findViewById(R.id.tv_image_num);
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids initView looks up.
        return R.layout.activity_create_product;
    }

    @Override
    protected void initData() {
        // mContext is set here and is what the listeners, dialogs and intents below use, so it
        // must be assigned before any of them can fire.
        mContext = this;
        setStatusBarColor(CreateProductActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("新建商品");

        // getAttribute only appends to these lists and never creates them, so they must exist
        // before the attribute response arrives.
        mCategorySelectList = new ArrayList<>();
        mBrandSelectList = new ArrayList<>();

        // Shows the "product template" entry on the right of the title; it is hidden again below
        // when the screen is filled from an existing product's JSON.
        ll_right_title_text.setVisibility(View.VISIBLE);

        tv_right_title_text.setText("商品模版");
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));

        // The adapter keeps this same list object. Later code changes it only in place (clear,
        // add, addAll) and then notifies, so assigning a new list here later would leave the
        // adapter showing stale rows.
        unitSelectList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        unitAdapter = new ProductUnitAdapter(this, unitSelectList, R.layout.item_product_unit);
        recycleView.setAdapter(unitAdapter);
        // Nested scrolling is off so the unit list scrolls as part of the outer NestedScrollView
        // instead of inside its own area.
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);

        initTimer();

        // With a "jsonData" extra the form is filled from that product and the template entry is
        // hidden; in every other case the user is offered the cached draft, if one exists.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonData = bundle.getString("jsonData");
            if (jsonData != null) {
                detailBean = BaseApplication.mGson.fromJson(jsonData, ProductDetailBean.class);
                resetData();

                ll_right_title_text.setVisibility(View.GONE);
            } else {
                checkCache();
            }
        } else {
            checkCache();
        }

        // Runs on every path; it loads the brand, category and unit lists that the brand and unit
        // screens and the brand-id lookup in onActivityResult depend on.
        requestGetAttribute();
    }

    /**
     * Schedules a single task after 1000 ms on the Timer's own thread. The task only posts a
     * runnable to the main handler, because the label may only be changed on the main thread.
     */
    private void initTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                BaseApplication.mMainHandler.post(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // Any exception from formatting the date or updating the label is
                            // logged, so it cannot crash the main thread.
                            tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Fills the whole form from detailBean; it returns at once when there is nothing to show.
     */
    public void resetData() {
        if (detailBean == null) return;
        detailBean.getRelative_url();
        List<RelativeUrlBean> imgList = detailBean.getImg();
        // Image entries whose real URL contains "no.png" are skipped both here and in the
        // thumbnail loop below, so imageUrlList and the thumbnail views stay index-aligned.
        imageUrlList.clear();
        if (imgList != null && imgList.size() > 0) {
            for (int i = 0; i < imgList.size(); i++) {
                if (imgList.get(i).getRealUrl().contains("no.png")) continue;
                imageUrlList.add(imgList.get(i));
            }
            // The counter shows held images against a limit of five, for example "2/5".
            tv_image_num.setText(imageUrlList.size() + "/5");

            for (int i = 0; i < imgList.size(); i++) {
                if (imgList.get(i).getRealUrl().contains("no.png")) continue;
                addPicView(imgList.get(i).getRealUrl());
            }
        }

        // Switches the single-picture area from the load prompt to the picture with its delete
        // button.
        tv_load_picture.setVisibility(View.GONE);
        iv_picture.setVisibility(View.VISIBLE);
        ll_del.setVisibility(View.VISIBLE);

        et_name.setText(detailBean.getName());
        barcode = detailBean.getBarcode();
        et_barCode.setText(detailBean.getBarcode());
        tv_category.setText(detailBean.getCateg());
        category = detailBean.getCategId();//分类

        tv_brand.setText(detailBean.getBrandName());
        brand = detailBean.getBrandId();
        thumUrl = detailBean.getThumUrl();

        // Joins the unit names in list order with commas, for example names "box" and "piece" give
        // "box,piece".
        StringBuffer unitStr = new StringBuffer();
        for (int i = 0; i < detailBean.getUoms().size(); i++) {
            unitStr.append(detailBean.getUoms().get(i).getUomName());
            if (i != detailBean.getUoms().size() - 1) {
                unitStr.append(",");
            }
        }
        tv_unit.setText(unitStr.toString());

        et_standard.setText(detailBean.getStandard());

        // Concatenating with "" turns the numeric getter into the string code compared below; a
        // code other than 1, 2 or 3 leaves the label unchanged, but shelfLife is still copied.
        shelfUom = "" + detailBean.getShelfUom();
        String str = "";
        if ("1".equals(shelfUom)) {
            str = "(年)";
        } else if ("2".equals(shelfUom)) {
            str = "(月)";
        } else if ("3".equals(shelfUom)) {
            str = "(日)";
        }
        if (!TextUtils.isEmpty(str)) {
            tv_expirationDate.setText(detailBean.getShelfLife() + str);
        }
        shelfLife = "" + detailBean.getShelfLife();

        // Setting these texts fires the dimension watchers registered in initEvent, which
        // recompute the volume and write the draft cache.
        length = "" + detailBean.getLength();
        et_long.setText("" + detailBean.getLength());
        width = "" + detailBean.getWidth();
        et_wide.setText("" + detailBean.getWidth());
        height = "" + detailBean.getHeight();
        et_high.setText("" + detailBean.getHeight());
        standardPrice = "" + detailBean.getStandardPrice();
        listPrice = "" + detailBean.getListPrice();
        retailPrice = detailBean.getRetailPrice();
        et_next_period.setText(detailBean.getNoticeDate());
        et_expire.setText(detailBean.getEndNoticeDate());

        // The label depends on the warning code: "1" shows no warning, "2" and "3" show the
        // quantity with a smallest-unit or largest-unit suffix.
        noticeQty = "" + detailBean.getMinQty();
        noticeUom = "" + detailBean.getNoticeUom();
        if ("1".equals(noticeUom)) {
            tv_warning_number.setText("不预警");
        } else if ("2".equals(noticeUom)) {
            tv_warning_number.setText(noticeQty + "(最小单位)");
        } else if ("3".equals(noticeUom)) {
            tv_warning_number.setText(noticeQty + "(最大单位)");
        }

        // Rebuilds the unit rows in server order: the first row is the largest unit, the last the
        // smallest, and any in between are secondary units. With three units the titles are
        // largest, secondary, smallest; with one unit the i == 0 test wins, so that row is titled
        // largest.
        List<ProductDetailBean.UomsBean> uoms = detailBean.getUoms();
        for (int i = 0; i < uoms.size(); i++) {
            ProductDetailBean.UomsBean uoms1 = uoms.get(i);
            ChooseUnitBean bean = new ChooseUnitBean();
            bean.setBarcode(uoms1.getBarcode());
            bean.setVolume(uoms1.getVolume());
            bean.setWeight(uoms1.getWeight());
            bean.setStandardPrice(uoms1.getStandardPrice());
            bean.setPrice(uoms1.getPrice());
            bean.setUom(uoms1.getUomId());
            // times must be a numeric string; Integer.parseInt throws otherwise and nothing in
            // resetData catches it.
            bean.setTimes(Integer.parseInt(uoms1.getTimes()));
            bean.setOnSale(uoms1.getOnSale());
            bean.setUnit(uoms1.getUomName());
            bean.setRetailPrice(uoms1.getRetailPrice());
            // The detail's sellPrice fills linshouPrice, the reverse of the mapping cacheInfo
            // uses, so a cached draft round-trips that field.
            bean.setLinshouPrice(uoms1.getSellPrice());
            bean.setUnit(uoms1.getUomName());
            bean.setId(uoms1.getId());
            bean.setCno(1);
            if (i == 0) {
                bean.setTitle("最大单位");
            } else if (i == uoms.size() - 1) {
                bean.setTitle("最小单位");
            } else {
                bean.setTitle("副单位");
            }
            unitSelectList.add(bean);
        }

        // The "choose unit" hint shows only while no unit row exists.
        if (unitSelectList.size() > 0) {
            tv_unit_tip.setVisibility(View.GONE);
        } else {
            tv_unit_tip.setVisibility(View.VISIBLE);
        }

        unitAdapter.notifyDataSetChanged();

        // Recolors the submit button now that the fields changed in bulk.
        updataBtn();
    }

    /**
     * 获取属性
     */
    private void requestGetAttribute() {
        // Shows the loading dialog before the presenter call; the response arrives in
        // getAttribute.
        showLoadingDialog();
        mPresenter.getAttribute();
    }

    @Override
    protected void initEvent() {
        // Name and specification both get the three emoji filters, applied in this order to each
        // input.
        EmojiFilter emojiFilter = new EmojiFilter();
        EmojiFilter2 emojiFilter2 = new EmojiFilter2();
        EmojiFilter3 emojiFilter3 = new EmojiFilter3();
        et_name.setFilters(new InputFilter[]{emojiFilter, emojiFilter2, emojiFilter3});
        et_standard.setFilters(new InputFilter[]{emojiFilter, emojiFilter2, emojiFilter3});
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(100);

        // All these rows go to the single onClick switch below, keyed by view id.
        ll_right_title_text.setOnClickListener(this);
        ll_add_image.setOnClickListener(this);
        ll_del.setOnClickListener(this);
        iv_scan.setOnClickListener(this);
        ll_category.setOnClickListener(this);
        ll_brand.setOnClickListener(this);
        ll_expirationDate.setOnClickListener(this);
        ll_warning_number.setOnClickListener(this);
        ll_unit.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        // Opens the full-size viewer for file_path, the last uploaded image; when file_path is
        // empty the click does nothing.
        iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(file_path)) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(file_path);
                    if (photos.size() > 0) {
                        ShowOriginPicActivity.navigateTo((Activity) mContext, file_path, photos);
                    } else {
                        Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateProductActivity.this.finish();
            }
        });

        // When the keyboard hides while a unit-row field is being edited (updateUnitType not 0),
        // any pending cascade is replaced by one posted 500 ms later. It carries the row type and
        // position, so handleMessage spreads that row's new value down to the smaller units.
        SoftKeyBoardListener.setListener(CreateProductActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (updateUnitType != 0) {
                    if (mHandler.hasMessages(MSG_SOFT_HIDE)) {
                        mHandler.removeMessages(MSG_SOFT_HIDE);
                    }
                    // With no unit rows there is nothing to cascade into, and handleMessage would
                    // index an empty list.
                    if (unitSelectList.size() == 0) return;
                    Message message = mHandler.obtainMessage();
                    message.what = MSG_SOFT_HIDE;
                    message.arg1 = updateUnitType;
                    message.arg2 = updateUnitPosition;
                    mHandler.sendMessageDelayed(message, 500);
                }
            }
        });

        // A scroll drag ends unit-row editing: the adapter redraws and updateUnitType is reset, so
        // a later keyboard hide no longer triggers a cascade. Returning false leaves the touch to
        // the scroll view.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (updateUnitType != 0) {
                        unitAdapter.notifyDataSetChanged();
                        updateUnitType = 0;
                    }
                }
                return false;
            }
        });

        // scan remembers which unit row asked, so the SCAN_BARCODE_UNIT_CODE result can write into
        // that row.
        unitAdapter.setScanCodeListener(new ProductUnitAdapter.ScanCodeListener() {
            @Override
            public void scan(int position) {
                selectUnitPosition = position;
                Intent intent = new Intent(mContext, ScanCodeActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, SCAN_BARCODE_UNIT_CODE);
            }

            @Override
            public void updateAction(int type, int position) {
                // updateAction records which field (type) of which row changed, then schedules the
                // same cascade the keyboard listener uses, but 200 ms later; a pending cascade is
                // removed first so only the latest edit is applied.
                updateUnitType = type;
                updateUnitPosition = position;

                if (updateUnitType != 0) {
                    if (mHandler.hasMessages(MSG_SOFT_HIDE)) {
                        mHandler.removeMessages(MSG_SOFT_HIDE);
                    }
                    if (unitSelectList.size() == 0) return;
                    Message message = mHandler.obtainMessage();
                    message.what = MSG_SOFT_HIDE;
                    message.arg1 = updateUnitType;
                    message.arg2 = updateUnitPosition;
                    mHandler.sendMessageDelayed(message, 200);
                }
                updataBtn();
            }
        });

        // These four fields share MyTextWatcher: every change recolors the submit button and
        // rewrites the draft cache.
        et_name.addTextChangedListener(new MyTextWatcher());
        et_standard.addTextChangedListener(new MyTextWatcher());
        et_next_period.addTextChangedListener(new MyTextWatcher());
        et_expire.addTextChangedListener(new MyTextWatcher());
        et_barCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kept in sync on every keystroke, so MSG_EDIT_BARCODE copies the latest value
                // into the largest-unit row.
                barcode = s.toString();

                // Removing the pending message before posting debounces typing: only the last
                // change within one second copies the barcode into the unit rows.
                if (mHandler.hasMessages(MSG_EDIT_BARCODE)) {
                    mHandler.removeMessages(MSG_EDIT_BARCODE);
                }
                mHandler.sendEmptyMessageDelayed(MSG_EDIT_BARCODE, 1000);

                updataBtn();

                isUpdateCreateOrder = true;
                cacheInfo();
            }
        });

        // One EditInputFilter with a maximum of 999 is shared by length, width and height; each
        // watcher further caps the value at 100.
        EditInputFilter myNumbFilter1 = new EditInputFilter();
        myNumbFilter1.setMaxValue(999d);
        et_long.setFilters(new InputFilter[]{myNumbFilter1});
        et_long.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text or a lone "." returns early, so a partial number neither schedules a
                // volume recompute nor rewrites the draft.
                length = s.toString();
                if (TextUtils.isEmpty(length)) return;
                if (".".equals(length)) return;

                // Values over 100 are replaced by "100" and the cursor moves to the end. For
                // example, typing 150 becomes 100; the setText re-enters this watcher with "100",
                // which is not over 100, so it does not loop.
                if (MathUtils.stringToDouble(length) > 100) {
                    length = "100";
                    et_long.setText(length);
                    String strl = et_long.getText().toString();
                    et_long.setSelection(strl.length());
                }

                // Length, width and height all post MSG_EDIT_LONG with the same one-second
                // debounce, so editing any dimension recomputes the volume once all three are
                // filled.
                if (mHandler.hasMessages(MSG_EDIT_LONG)) {
                    mHandler.removeMessages(MSG_EDIT_LONG);
                }
                mHandler.sendEmptyMessageDelayed(MSG_EDIT_LONG, 1000);

                updataBtn();

                isUpdateCreateOrder = true;
                cacheInfo();
            }
        });

        et_wide.setFilters(new InputFilter[]{myNumbFilter1});
        et_wide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow as the length watcher: capture, skip partial input, cap at 100,
                // debounce the volume recompute, then recolor and cache.
                width = s.toString();
                if (TextUtils.isEmpty(width)) return;
                if (".".equals(width)) return;

                if (MathUtils.stringToDouble(width) > 100) {
                    width = "100";
                    et_wide.setText(width);
                    String strl = et_wide.getText().toString();
                    et_wide.setSelection(strl.length());
                }

                // Shares the length message, so a width change cancels a pending length recompute
                // and the next run uses all three current values.
                if (mHandler.hasMessages(MSG_EDIT_LONG)) {
                    mHandler.removeMessages(MSG_EDIT_LONG);
                }
                mHandler.sendEmptyMessageDelayed(MSG_EDIT_LONG, 1000);

                updataBtn();

                isUpdateCreateOrder = true;
                cacheInfo();
            }
        });

        et_high.setFilters(new InputFilter[]{myNumbFilter1});
        et_high.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same flow as the length and width watchers; height is the third factor of the
                // volume product.
                height = s.toString();
                if (TextUtils.isEmpty(height)) return;
                if (".".equals(height)) return;

                if (MathUtils.stringToDouble(height) > 100) {
                    height = "100";
                    et_high.setText(height);
                    String strl = et_high.getText().toString();
                    et_high.setSelection(strl.length());
                }

                if (mHandler.hasMessages(MSG_EDIT_LONG)) {
                    mHandler.removeMessages(MSG_EDIT_LONG);
                }
                mHandler.sendEmptyMessageDelayed(MSG_EDIT_LONG, 1000);

                updataBtn();

                isUpdateCreateOrder = true;
                cacheInfo();
            }
        });
    }

    /**
     * Request codes for the child screens; onActivityResult selects its branch by matching one of
     * these.
     */
    private static final int CHOOSE_CATAGORY_CODE = 20;// 商品分类
    private static final int CHOOSE_BRAND_CODE = 3;// 选择品牌
    private static final int CHOOSE_EXPIRATION_DATE_CODE = 4;// 选择保质期
    private static final int CHOOSE_WARNING_NUMBER_CODE = 5;// 设置预警数量
    private static final int CHOOSE_UNIT_CODE = 6;// 选择单位
    private static final int SCAN_BARCODE_CODE = 17;// 扫描商品条码
    private static final int SCAN_BARCODE_UNIT_CODE = 18;// 扫描单位条码
    private static final int EDIT_UNIT_INFO_CODE = 19;
    private static final int EDIT_BARCODE_CODE = 11;// 输入商品条码
    private static final int EDIT_LONG_CODE = 12;// 输入长度
    private static final int EDIT_VOLUME_CODE = 13;// 输入体积
    private static final int EDIT_WEIGHT_CODE = 14;// 输入重量
    private static final int EDIT_COST_CODE = 15;// 输入标准售价(成本价)
    private static final int EDIT_SALE_CODE = 16;// 输入批发售价
    private static final int EDIT_RETAILPRICE_CODE = 21;// 输入零售价

    /**
     * Adapter that draws and edits the rows of unitSelectList.
     */
    private ProductUnitAdapter unitAdapter;
    private List<ChooseUnitBean> unitSelectList;

    /**
     * Attribute data from getAttribute: the full brand and category beans, their names only, and
     * the available units sent to the unit chooser.
     */
    private List<ProductAttributeBean.BrandBean> mBrandList;
    private List<ProductAttributeBean.CategoryBean> mCategoryList;
    private List<String> mBrandSelectList;
    private List<String> mCategorySelectList;
    private List<ProductAttributeBean.UomsBean> mUnitList;
    private Context mContext;
    /**
     * Row index set when a unit-row scan starts; while it is -1 or past the end, a scan result
     * changes no row.
     */
    private int selectUnitPosition = -1;

    /**
     * Set true on every form edit and back to false after a successful creation.
     */
    private boolean isUpdateCreateOrder = false;
    /**
     * Becomes true once a top-level field has pushed values into the unit rows; it is handed to
     * the adapter with each such update.
     */
    private boolean isTopEditUnit = false;
    private boolean isUpdateUnitInfo = false;
    /**
     * Field and row of the unit-row edit in progress. 0 means none; handleMessage reads 1 as
     * volume, 2 weight, 3 standard price, 4 price, 5 retail price and 6 linshou price.
     */
    private int updateUnitType;
    private int updateUnitPosition;

    @Override
    public void onClick(View v) {
        // Click dispatch by view id; each branch either opens a picker screen or dialog, or acts
        // on the form directly.
        switch (v.getId()) {
            case R.id.iv_scan:
                Intent intent1 = new Intent(mContext, ScanCodeActivity.class);
                intent1.putExtra("type", 1);
                startActivityForResult(intent1, SCAN_BARCODE_CODE);
                break;
            case R.id.ll_category:
                // The category dialog returns six levels. The full path is kept so the dialog can
                // be reopened at the same place, the label shows the first three levels, and the
                // last level becomes the category id; for example levels a to f give the path
                // "a/b/c/d/e/f", the label "a/b/c" and the category "f".
                TheBottomProductCategoryListDialog dialog = new TheBottomProductCategoryListDialog(mContext, R.style.dialog, new TheBottomProductCategoryListDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String level1, String level2, String level3, String level4, String level5, String level6) {
                        if (confirm) {
                            productCategoryStr = level1 + "/" + level2 + "/" + level3 + "/" + level4 + "/" + level5 + "/" + level6;
                            tv_category.setText(level1 + "/" + level2 + "/" + level3);
                            category = level6;//分类
                        }
                    }
                });
                // Restores the previous choice by splitting the saved path back into its six
                // levels.
                if (!TextUtils.isEmpty(productCategoryStr)) {
                    String[] strs = productCategoryStr.split("/");
                    dialog.setData(strs[0], strs[1], strs[2], strs[3], strs[4], strs[5]);
                }
                dialog.show();
                break;
            case R.id.ll_brand:
                // The brand screen gets the brand names as JSON; it returns a name, which
                // onActivityResult maps back to an id through mBrandList.
                intent1 = new Intent(mContext, ChooseBrandActivity.class);
                intent1.putExtra("jsonData", BaseApplication.mGson.toJson(mBrandSelectList));
                startActivityForResult(intent1, CHOOSE_BRAND_CODE);
                break;
            case R.id.ll_unit:
                // The unit screen gets both the available units and the current rows, so it can
                // show and edit the present selection.
                intent1 = new Intent(mContext, ChooseUnitActivity.class);
                intent1.putExtra("jsonData", BaseApplication.mGson.toJson(mUnitList));
                intent1.putExtra("selectUnitData", BaseApplication.mGson.toJson(unitSelectList));
                startActivityForResult(intent1, CHOOSE_UNIT_CODE);
                break;
            case R.id.ll_expirationDate:
                Intent intent2 = new Intent(mContext, ChooseExpirationDateActivity.class);
                startActivityForResult(intent2, CHOOSE_EXPIRATION_DATE_CODE);
                break;
            case R.id.ll_warning_number:
                Intent intent3 = new Intent(mContext, ChooseWarningNumberActivity.class);
                startActivityForResult(intent3, CHOOSE_WARNING_NUMBER_CODE);
                break;
            // Clears only the single-picture area and its bitmap and path; the multi-image list
            // and its thumbnails are not touched.
            case R.id.ll_del:
                tv_load_picture.setVisibility(View.VISIBLE);
                ll_del.setVisibility(View.GONE);
                iv_picture.setVisibility(View.GONE);
                productBitmap = null;
                relative_url = null;
                updataBtn();
                break;
            // Submit sends type "1" (put on shelf) and save sends "0"; both pass the same
            // validation.
            case R.id.tv_submit:
                checkData("1");
                break;
            case R.id.tv_save:
                checkData("0");
                break;
            case R.id.ll_right_title_text:
                Intent intent4 = new Intent(mContext, ProductTemplateActivity.class);
                startActivityForResult(intent4, PRODUCT_TEMPLATE_CODE);
                break;
            case R.id.ll_add_image:
                // The camera permission is requested first; the pick dialog is built only in the
                // callback. The guard keeps repeated taps from stacking dialogs.
                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    // 避免重复弹框
                    if (pickDialog != null && pickDialog.isShowing()) return null;

                    pickDialog = new ShowPickDialog(mContext);
                    pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                        @Override
                        public void choosePhoto() {
                            // Passes how many images are already held, so the picker knows the
                            // current count against the limit of five.
                            Intent intent2 = new Intent(mContext, ChooseImageActivity.class);
                            intent2.putExtra("imageNum", imageUrlList.size());
                            startActivityForResult(intent2, PHOTO_REQUEST_GALLERY);
                            pickDialog.dismiss();
                        }

                        @Override
                        public void pickPhone() {
                            try {
                                //跳转到调用系统相机
                                Intent intent3 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The camera starts only when external storage is mounted;
                                // otherwise nothing starts and the dialog just closes.
                                if (Environment.getExternalStorageState().equals(
                                        Environment.MEDIA_MOUNTED)) {
                                    //获取拍照后未压缩的原图片，并保存在uri路径中
                                    tempFile = new File(mContext.getExternalCacheDir(), PHOTO_FILE_NAME);
                                    // The path and the URI point at the same file, which the
                                    // camera fills through EXTRA_OUTPUT with the full-size image;
                                    // the result branch reads tempFile back.
                                    mCurrentPhotoPath = tempFile.getAbsolutePath();
                                    outImageUri = getUriForFile(mContext, tempFile);
                                    intent3.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                                    startActivityForResult(intent3, PHOTO_REQUEST_CAREMA);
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
                break;
        }
    }

    /**
     * 校验数据
     *
     * @param type 1:上架 0：保存
     */
    public void checkData(String type) {
        // Checks run in form order, and each failure shows one toast and returns, so the user
        // fixes one problem at a time before the confirmation dialog appears.
        if (imageUrlList.size() == 0) {
            toast("请上传图片");
            return;
        }
        // The editable values are read again from their views here, so the request uses exactly
        // what is shown, even if a watcher returned early.
        name = et_name.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入商品名称");
            return;
        }
        barcode = et_barCode.getText().toString();
        if (TextUtils.isEmpty(barcode)) {
            toast("请输入/扫描条码");
            return;
        }
        if (TextUtils.isEmpty(category)) {
            toast("请选择类别");
            return;
        }
        if (unitSelectList != null && unitSelectList.size() == 0) {
            toast("请选择单位");
            return;
        }
        if (TextUtils.isEmpty(brand)) {
            toast("请选择品牌");
            return;
        }
        standard = et_standard.getText().toString();
        if (TextUtils.isEmpty(standard)) {
            toast("请输入规格");
            return;
        }
        if (TextUtils.isEmpty(shelfLife)) {
            toast("请选择保质期");
            return;
        }
        length = et_long.getText().toString();
        if (TextUtils.isEmpty(length)) {
            toast("请输入长度");
            return;
        }
        width = et_wide.getText().toString();
        if (TextUtils.isEmpty(width)) {
            toast("请输入宽度");
            return;
        }
        height = et_high.getText().toString();
        if (TextUtils.isEmpty(height)) {
            toast("请输入高度");
            return;
        }
        noticeDate = et_next_period.getText().toString();
        if (TextUtils.isEmpty(noticeDate)) {
            toast("请输入临期预警天数");
            return;
        }
        endNoticeDate = et_expire.getText().toString();
        if (TextUtils.isEmpty(endNoticeDate)) {
            toast("请输入到期预警天数");
            return;
        }
        // A quantity is required unless the warning code is "1" (no warning); a null code also
        // requires it.
        if (!"1".equals(noticeUom) && TextUtils.isEmpty(noticeQty)) {
            toast("请选择提前天数");
            return;
        }

        // Every unit row needs all seven values; the first missing one stops the check with that
        // field's message.
        for (int i = 0; i < unitSelectList.size(); i++) {
            ChooseUnitBean chooseUnitBean = unitSelectList.get(i);
            if (TextUtils.isEmpty(chooseUnitBean.getBarcode())) {
                toast("请输入单位条码");
                return;
            }
            if (TextUtils.isEmpty(chooseUnitBean.getVolume())) {
                toast("请输入单位体积");
                return;
            }
            if (TextUtils.isEmpty(chooseUnitBean.getWeight())) {
                toast("请输入单位重量");
                return;
            }
            if (TextUtils.isEmpty(chooseUnitBean.getStandardPrice())) {
                toast("请输入单位成本价");
                return;
            }
            if (TextUtils.isEmpty(chooseUnitBean.getPrice())) {
                toast("请输入单位批发价");
                return;
            }
            if (TextUtils.isEmpty(chooseUnitBean.getLinshouPrice())) {
                toast("请输入单位零售价");
                return;
            }
            if (TextUtils.isEmpty(chooseUnitBean.getRetailPrice())) {
                toast("请输入单位建议零售价");
                return;
            }
        }

        // Pairwise scan for repeated unit barcodes; the loop above already ensured none is empty.
        // For example, rows with barcodes A, B, A match at i = 0 and j = 2, and submission stops.
        for (int i = 0; i < unitSelectList.size(); i++) {
            for (int j = 0; j < unitSelectList.size(); j++) {
                if (i != j) {
                    if (unitSelectList.get(i).getBarcode().equals(unitSelectList.get(j).getBarcode())) {
                        toast("存在相同的sku条码");
                        return;
                    }
                }
            }
        }

        String contentStr = "";
        if ("1".equals(type)) {
            contentStr = "您确定要提交信息吗？";
        } else {
            contentStr = "您确定要保存信息吗？";
        }

        // If a confirmation is already on screen, a second tap does not open another one.
        if (commitDialog != null && commitDialog.isShowing()) return;

        // Only a confirmed dialog sends the request, with the type captured from this call.
        commitDialog = new TowCommomDialog(mContext, contentStr, new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    requestCreateProduct(type);
                    dialog.dismiss();
                }
            }
        });
        commitDialog.show();
    }

    /**
     * Reads the draft stored under the "cache_product_info_" key for the current account and asks
     * whether to refill the form. Accepting restores it through resetData; declining deletes the
     * draft. Any decode or parse error is logged and the form stays empty.
     */
    private void checkCache() {
        try {
            String ACCOUNT = SpUtils.getString(this, "userAccount", "");
            String cacheProduct = SpUtils.getString("cache_product_info_" + ACCOUNT, "");
            // An empty decode result means no draft exists, and no prompt is shown.
            String productJson = new String(Base64.decode(cacheProduct, Base64.DEFAULT));
            if (TextUtils.isEmpty(productJson)) return;
            ProductDetailBean cacheInfo = BaseApplication.mGson.fromJson(productJson, ProductDetailBean.class);
            if (cacheInfo != null) {
                TowCommomDialog dialog = new TowCommomDialog(mContext, "是否填充上次保存信息？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            detailBean = cacheInfo;
                            resetData();
                            dialog.dismiss();
                        } else {
                            SpUtils.remove(mContext, "cache_product_info_" + ACCOUNT);
                        }
                    }
                });
                // The dialog captures ACCOUNT, so declining removes exactly the key that was read.
                dialog.setPositiveButtonColor("#3388FF");
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Snapshots the form into a ProductDetailBean and stores it as Base64-encoded JSON. hasData
     * becomes true once any image, text, selection or unit row is present, so a blank form never
     * writes an entry.
     */
    private void cacheInfo() {
        tv_save_time.setText("实时保存，保存时间 " + DateUtil.getStringForMM_DD(new Date()));

        // 每次输入完成之后缓存
        name = et_name.getText().toString();
        barcode = et_barCode.getText().toString();
        standard = et_standard.getText().toString();
        length = et_long.getText().toString();
        width = et_wide.getText().toString();
        height = et_high.getText().toString();
        noticeDate = et_next_period.getText().toString();
        endNoticeDate = et_expire.getText().toString();

        ProductDetailBean bean = new ProductDetailBean();
        boolean hasData = false;
        // Marks the first image as main ("1") and numbers all images by position. For example,
        // three images get isMain 1, 0, 0 and sortNum "0", "1", "2"; the list objects are changed
        // in place.
        if (imageUrlList != null && imageUrlList.size() > 0) {
            hasData = true;
            for (int i = 0; i < imageUrlList.size(); i++) {
                if (i == 0) {
                    imageUrlList.get(i).setIsMain("1");
                    imageUrlList.get(i).setSortNum(i + "");
                } else {
                    imageUrlList.get(i).setIsMain("0");
                    imageUrlList.get(i).setSortNum(i + "");
                }
            }
        }
        bean.setImg(imageUrlList);
        if (!TextUtils.isEmpty(name)) {
            bean.setName(name);
            hasData = true;
        }
        if (!TextUtils.isEmpty(brand)) {
            bean.setBrandId(brand);
            bean.setBrandName(tv_brand.getText().toString());
            hasData = true;
        }
        if (!TextUtils.isEmpty(barcode)) {
            bean.setBarcode(barcode);
            hasData = true;
        }
        if (!TextUtils.isEmpty(category)) {
            bean.setCategId(category);
            bean.setCateg(tv_category.getText().toString());
            hasData = true;
        }
        if (!TextUtils.isEmpty(length)) {
            bean.setLength(length);
            hasData = true;
        }
        if (!TextUtils.isEmpty(width)) {
            bean.setWidth(width);
            hasData = true;
        }
        if (!TextUtils.isEmpty(height)) {
            bean.setHeight(height);
            hasData = true;
        }
        if (!TextUtils.isEmpty(volume)) {
            bean.setVolume(volume);
            hasData = true;
        }
        if (!TextUtils.isEmpty(weight)) {
            bean.setWeight(weight);
            hasData = true;
        }
        if (!TextUtils.isEmpty(noticeDate)) {
            bean.setNoticeDate(noticeDate);
            hasData = true;
        }
        if (!TextUtils.isEmpty(model)) {
            bean.setModel(model);
            hasData = true;
        }
        if (!TextUtils.isEmpty(standard)) {
            bean.setStandard(standard);
            // When a specification is present the category id is written a second time; this has
            // no effect beyond the earlier category step.
            bean.setCategId(category);
            hasData = true;
        }
        if (!TextUtils.isEmpty(standardPrice)) {
            // Prices are parsed as doubles, and shelfLife, shelfUom and noticeQty as integers; any
            // non-numeric value throws out of cacheInfo.
            bean.setStandardPrice(Double.parseDouble(standardPrice));
            hasData = true;
        }
        if (!TextUtils.isEmpty(listPrice)) {
            bean.setListPrice(Double.parseDouble(listPrice));
            hasData = true;
        }
        if (!TextUtils.isEmpty(retailPrice)) {
            bean.setRetailPrice(retailPrice);
            hasData = true;
        }
        if (!TextUtils.isEmpty(shelfLife)) {
            bean.setShelfLife(Integer.parseInt(shelfLife));
            hasData = true;
        }
        if (!TextUtils.isEmpty(shelfUom)) {
            bean.setShelfUom(Integer.parseInt(shelfUom));
            hasData = true;
        }
        if (!TextUtils.isEmpty(noticeQty)) {
            bean.setMinQty(Integer.parseInt(noticeQty));
            hasData = true;
        }
        // Unit rows are converted to UomsBean, with linshouPrice stored as sellPrice, the same
        // mapping resetData reverses. An empty list is still set, so the draft always has a uoms
        // array.
        List<ProductDetailBean.UomsBean> uoms = new ArrayList<>();
        if (unitSelectList != null && unitSelectList.size() > 0) {
            for (ChooseUnitBean bean1 : unitSelectList) {
                ProductDetailBean.UomsBean uomsBean = new ProductDetailBean.UomsBean();
                uomsBean.setBarcode(bean1.getBarcode());
                uomsBean.setVolume(bean1.getVolume());
                uomsBean.setWeight(bean1.getWeight());
                uomsBean.setWeight(bean1.getWeight());
                uomsBean.setStandardPrice(bean1.getStandardPrice());
                uomsBean.setPrice(bean1.getPrice());
                uomsBean.setUomId(bean1.getUom());
                uomsBean.setTimes(bean1.getTimes() + "");
                uomsBean.setOnSale(bean1.getOnSale());
                uomsBean.setUomName(bean1.getUnit());
                uomsBean.setRetailPrice(bean1.getRetailPrice());
                uomsBean.setSellPrice(bean1.getLinshouPrice());
                uomsBean.setId(bean1.getId());
                uoms.add(uomsBean);
            }
            bean.setUoms(uoms);
            hasData = true;
        } else {
            bean.setUoms(uoms);
        }
        if (!TextUtils.isEmpty(noticeUom)) {
            bean.setNoticeUom(Integer.parseInt(noticeUom));
            hasData = true;
        }
        if (!TextUtils.isEmpty(endNoticeDate)) {
            bean.setEndNoticeDate(endNoticeDate);
            hasData = true;
        }
        if (!TextUtils.isEmpty(thumUrl)) {
            bean.setThumUrl(thumUrl);
            hasData = true;
        }

        // The key includes the account name, so each logged-in account keeps its own draft; the
        // JSON is encoded from UTF-8 bytes, matching the decode in checkCache.
        String result = BaseApplication.mGson.toJson(bean);
        if (hasData) {
            SpUtils.setString("cache_product_info_" + SpUtils.getString(this, "userAccount", ""), Base64.encodeToString(result.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
        }
    }

    /**
     * 申请审核
     */
    private void requestCreateProduct(String type) {
        // Builds and sends the create request. Without a thumbnail URL it first uploads one and
        // returns; the upload callback calls this method again with the stored type.
        RequestCreateGoodsBean bean = new RequestCreateGoodsBean();

        // Main-image flags and order are set the same way as in cacheInfo, so the first image in
        // the list is always the main one.
        for (int i = 0; i < imageUrlList.size(); i++) {
            if (i == 0) {
                imageUrlList.get(i).setIsMain("1");
                imageUrlList.get(i).setSortNum(i + "");
            } else {
                imageUrlList.get(i).setIsMain("0");
                imageUrlList.get(i).setSortNum(i + "");
            }
        }

        // Glide's submit().get() blocks until the bitmap is decoded, which is why it runs inside
        // io. The first image is compressed and uploaded as "product_image_thum", and on failure
        // the loading dialog is closed and a retry message is shown on the UI thread.
        if (TextUtils.isEmpty(thumUrl)) {
            String filePath = imageUrlList.get(0).getRealUrl();
            showLoadingDialog();
            io(() -> {
                try {
                    File file = null;
                    Bitmap sourceBitmap = Glide.with(CreateProductActivity.this).asBitmap().load(filePath).submit().get();
                    file = AppUtils.bitmapToFile(ImageUtils.compressImage70(sourceBitmap), System.currentTimeMillis() + "");
                    requestUploadImage(file, "product_image_thum");
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        dimssLoadingDialog();
                        toast("图片处理失败，请重试");
                    });
                }
                return null;
            });
            // Stores the type only after the upload has been scheduled; uploadImgSuccess reads
            // putOn after the network call returns.
            putOn = type;
            return;
        }

        // Images and unit rows travel as JSON strings inside the request bean, and the type
        // decides between putting on shelf and saving.
        bean.setRelative_url(BaseApplication.mGson.toJson(imageUrlList));
        bean.setName(name);
        bean.setBrand(brand);
        bean.setBarcode(barcode);
        bean.setCategory(category);
        bean.setLength(length);
        bean.setWidth(width);
        bean.setHeight(height);
        bean.setVolume(volume);
        bean.setWeight(weight);
        bean.setNoticeDate(noticeDate);
        bean.setModel(model);
        bean.setStandard(standard);
        bean.setStandardPrice(standardPrice);
        bean.setListPrice(listPrice);
        bean.setRetailPrice(retailPrice);
        bean.setShelfLife(shelfLife);
        bean.setShelfUom(shelfUom);
        bean.setNoticeQty(noticeQty);
        bean.setUoms(BaseApplication.mGson.toJson(unitSelectList));
        bean.setPutOn(type);
        bean.setNoticeUom(noticeUom);
        bean.setEndNoticeDate(endNoticeDate);
        bean.setThumUrl(thumUrl);
        mPresenter.createNew(bean);
    }

    /**
     * @param imgFile
     * @param type    product_image  product_image_thum
     */
    private void requestUploadImage(File imgFile, String type) {
        // type picks the branch in uploadImgSuccess: "product_image" adds a gallery entry, while
        // "product_image_thum" sets thumUrl and resumes submission. Callers here invoke it from
        // worker threads.
        mPresenter.uploadImg(CreateProductActivity.this, imgFile, type);
    }

    /**
     * 根据条件检测按钮是否可以点击
     */
    public void updataBtn() {
        // Only the submit button's background changes; checkData still validates on tap. The
        // conditions match checkData except the top barcode and the duplicate-barcode test, and
        // each unit row must also have all seven values.
        if (imageUrlList.size() > 0
                && !TextUtils.isEmpty(et_name.getText().toString())
                && !TextUtils.isEmpty(category)
                && !TextUtils.isEmpty(brand)
                && unitSelectList.size() != 0
                && !TextUtils.isEmpty(et_standard.getText().toString())
                && !TextUtils.isEmpty(shelfLife)
                && !TextUtils.isEmpty(et_long.getText().toString())
                && !TextUtils.isEmpty(et_wide.getText().toString())
                && !TextUtils.isEmpty(et_high.getText().toString())
                && !TextUtils.isEmpty(et_next_period.getText().toString())
                && !TextUtils.isEmpty(et_expire.getText().toString())
                && !TextUtils.isEmpty(noticeUom)) {
            boolean canNext = true;

            for (int i = 0; i < unitSelectList.size(); i++) {
                ChooseUnitBean bean = unitSelectList.get(i);
                if (TextUtils.isEmpty(bean.getBarcode())
                        || TextUtils.isEmpty(bean.getVolume())
                        || TextUtils.isEmpty(bean.getWeight())
                        || TextUtils.isEmpty(bean.getStandardPrice())
                        || TextUtils.isEmpty(bean.getPrice())
                        || TextUtils.isEmpty(bean.getLinshouPrice())
                        || TextUtils.isEmpty(bean.getRetailPrice())) {
                    canNext = false;
                    break;
                }
            }

            // The first drawable marks a complete form; the second is used for every incomplete
            // case.
            if (canNext) {
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            } else {
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
            }
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    @Override
    public void getAttribute(ProductAttributeBean bean) {
        // Appends names without clearing first, so a second response would duplicate entries in
        // the select lists. Brand beans are kept for the name-to-id lookup, and units are kept for
        // the unit screen.
        if (bean.getCategory() != null) {
            mCategoryList = bean.getCategory();
            for (int i = 0; i < bean.getCategory().size(); i++) {
                ProductAttributeBean.CategoryBean categoryBean = bean.getCategory().get(i);
                mCategorySelectList.add(categoryBean.getName());
            }
        }
        if (bean.getBrand() != null) {
            mBrandList = bean.getBrand();
            for (int i = 0; i < mBrandList.size(); i++) {
                ProductAttributeBean.BrandBean brandBean = mBrandList.get(i);
                mBrandSelectList.add(brandBean.getName());
            }
        }
        mUnitList = bean.getUoms();
    }

    /**
     * Created while the activity is constructed, so the handler runs on that thread's looper; it
     * is a static class holding a weak reference, so pending messages do not keep the activity
     * alive.
     */
    @SuppressLint("HandlerLeak")
    private MyHandler mHandler = new MyHandler(this);
    /**
     * what codes for delayed form messages; all of them are removed in onDestroy.
     */
    private static final int MSG_EDIT_BARCODE = 11;
    private static final int MSG_EDIT_LONG = 12;
    private static final int MSG_EDIT_VOLUME = 13;
    private static final int MSG_EDIT_WEIGHT = 14;
    private static final int MSG_EDIT_COST = 15;
    private static final int MSG_EDIT_SALE = 16;
    private static final int MSG_EDIT_RETAILPRICE = 21;
    private static final int MSG_SOFT_HIDE = 19;

    /**
     * Passes each message to the activity's handleMessage while the activity is still reachable.
     */
    private static class MyHandler extends Handler {

        /**
         * If the activity has been garbage-collected, get() returns null and the message is
         * dropped.
         */
        WeakReference<CreateProductActivity> mActivityReference;

        MyHandler(CreateProductActivity activity) {
            mActivityReference = new WeakReference<CreateProductActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final CreateProductActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Shared watcher for fields with no extra logic: recolor the submit button, mark the form
     * changed and rewrite the draft.
     */
    private class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updataBtn();

            isUpdateCreateOrder = true;
            cacheInfo();
        }
    }

    /**
     * Runs the delayed form updates on the main thread. Top-level messages set the first unit row
     * directly and give each other row times_i × (value / times_0); MSG_SOFT_HIDE spreads an
     * edited row's value only to the rows after it. The return value is always false.
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_EDIT_BARCODE:
                isTopEditUnit = true;
                // Writes the top barcode into every row titled as the largest unit; with no rows
                // there is nothing to update.
                if (unitSelectList == null || unitSelectList.size() == 0) return false;

                for (int i = 0; i < unitSelectList.size(); i++) {
                    if ("最大单位".equals(unitSelectList.get(i).getTitle())) {
                        unitSelectList.get(i).setBarcode(barcode);
                    }
                }

                unitAdapter.setTopEditUnit(isTopEditUnit);
                unitAdapter.notifyDataSetChanged();
                break;
            case MSG_EDIT_LONG:
                isTopEditUnit = true;
                // All three dimensions must be filled. The volume is length × width × height;
                // stripTrailingZeros with toPlainString turns, for example, 10 × 20 × 30 into
                // "6000", not "6E+3".
                if (TextUtils.isEmpty(length) || TextUtils.isEmpty(width) || TextUtils.isEmpty(height))
                    return false;

                BigDecimal multiply = MathUtils.multiply(MathUtils.stringToDouble(length), MathUtils.stringToDouble(width), 6);
                volume = MathUtils.multiply(multiply, new BigDecimal(Double.toString(MathUtils.stringToDouble(height))), 6).stripTrailingZeros().toPlainString();

                if (unitSelectList == null || unitSelectList.size() == 0) return false;

                // Per-unit share of the volume, using the first row's times. For example, times 12
                // and 1 with volume 6000 give 6000 / 12 = 500, so the second row gets 1 × 500 =
                // 500.
                double v = MathUtils.divide(MathUtils.stringToDouble(volume), unitSelectList.get(0).getTimes(), 6);

                for (int i = 0; i < unitSelectList.size(); i++) {
                    if (i == 0) {
                        unitSelectList.get(i).setVolume(volume);
                    } else {
                        unitSelectList.get(i).setVolume(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v)));
                    }
                }

                unitAdapter.setTopEditUnit(isTopEditUnit);
                unitAdapter.notifyDataSetChanged();
                break;
            case MSG_EDIT_VOLUME:
                isTopEditUnit = true;
                if (unitSelectList == null || unitSelectList.size() == 0) return false;

                // Same scaling as above, using the stored volume string directly.
                double v1 = MathUtils.divide(MathUtils.stringToDouble(volume), unitSelectList.get(0).getTimes(), 6);

                for (int i = 0; i < unitSelectList.size(); i++) {
                    if (i == 0) {
                        unitSelectList.get(i).setVolume(volume);
                    } else {
                        unitSelectList.get(i).setVolume(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v1)));
                    }
                }

                unitAdapter.setTopEditUnit(isTopEditUnit);
                unitAdapter.notifyDataSetChanged();
                break;
            case MSG_EDIT_WEIGHT:
                isTopEditUnit = true;
                if (unitSelectList == null || unitSelectList.size() == 0) return false;

                // Weight uses 4 as the third argument to divide, where volume uses 6.
                double v2 = MathUtils.divide(MathUtils.stringToDouble(weight), unitSelectList.get(0).getTimes(), 4);

                for (int i = 0; i < unitSelectList.size(); i++) {
                    if (i == 0) {
                        unitSelectList.get(i).setWeight(weight);
                    } else {
                        unitSelectList.get(i).setWeight(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v2)));
                    }
                }

                unitAdapter.setTopEditUnit(isTopEditUnit);
                unitAdapter.notifyDataSetChanged();
                break;
            case MSG_EDIT_COST:
                isTopEditUnit = true;
                if (unitSelectList == null || unitSelectList.size() == 0) return false;

                // The price cases call the two-argument divide, then scale the other rows by times
                // the same way.
                double v3 = MathUtils.divide(MathUtils.stringToDouble(standardPrice), unitSelectList.get(0).getTimes());

                for (int i = 0; i < unitSelectList.size(); i++) {
                    if (i == 0) {
                        unitSelectList.get(i).setStandardPrice(standardPrice);
                    } else {
                        unitSelectList.get(i).setStandardPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v3)));
                    }
                }

                unitAdapter.setTopEditUnit(isTopEditUnit);
                unitAdapter.notifyDataSetChanged();
                break;
            case MSG_EDIT_SALE:
                isTopEditUnit = true;
                if (unitSelectList == null || unitSelectList.size() == 0) return false;

                double v4 = MathUtils.divide(MathUtils.stringToDouble(listPrice), unitSelectList.get(0).getTimes());

                for (int i = 0; i < unitSelectList.size(); i++) {
                    if (i == 0) {
                        unitSelectList.get(i).setPrice(listPrice);
                    } else {
                        unitSelectList.get(i).setPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v4)));
                    }
                }

                unitAdapter.setTopEditUnit(isTopEditUnit);
                unitAdapter.notifyDataSetChanged();
                break;
            case MSG_EDIT_RETAILPRICE:
                isTopEditUnit = true;
                if (unitSelectList == null || unitSelectList.size() == 0) return false;

                double v5 = MathUtils.divide(MathUtils.stringToDouble(retailPrice), unitSelectList.get(0).getTimes());

                for (int i = 0; i < unitSelectList.size(); i++) {
                    if (i == 0) {
                        unitSelectList.get(i).setRetailPrice(retailPrice);
                    } else {
                        unitSelectList.get(i).setRetailPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v5)));
                    }
                }

                unitAdapter.setTopEditUnit(isTopEditUnit);
                unitAdapter.notifyDataSetChanged();
                break;
            // Cascade from one edited unit row: value / times of that row, multiplied by each
            // later row's times. For example, times 24, 6 and 1 with row 0's volume set to 48 give
            // 2 per unit, so rows 1 and 2 get 12 and 2. Rows above the edited row are not touched.
            case MSG_SOFT_HIDE:
                int updateUnitType = msg.arg1;
                int updateUnitPosition = msg.arg2;

                // The position comes from the message, so the row must still exist;
                // createNewSuccess and onDestroy remove pending messages before the list is
                // cleared or the screen goes away.
                int times = unitSelectList.get(updateUnitPosition).getTimes();

                if (updateUnitType == 1) {
                    String volume1 = unitSelectList.get(updateUnitPosition).getVolume();
                    // An empty value in the edited row stops the cascade, leaving the later rows
                    // as they were.
                    if (TextUtils.isEmpty(volume1)) return false;
                    double v6 = MathUtils.divide2(MathUtils.stringToDouble(volume1), times, 6);

                    if (updateUnitPosition + 1 < unitSelectList.size()) {
                        for (int i = updateUnitPosition + 1; i < unitSelectList.size(); i++) {
                            unitSelectList.get(i).setVolume(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v6)));
                        }
                    }
                } else if (updateUnitType == 2) {
                    String weight1 = unitSelectList.get(updateUnitPosition).getWeight();
                    if (TextUtils.isEmpty(weight1)) return false;
                    // Weight uses 4 as the third argument to divide; the price types below use 3,
                    // and volume above uses divide2 with 6.
                    double v7 = MathUtils.divide(MathUtils.stringToDouble(weight1), times, 4);

                    if (updateUnitPosition + 1 < unitSelectList.size()) {
                        for (int i = updateUnitPosition + 1; i < unitSelectList.size(); i++) {
                            unitSelectList.get(i).setWeight(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v7)));
                        }
                    }
                } else if (updateUnitType == 3) {
                    String standardPrice1 = unitSelectList.get(updateUnitPosition).getStandardPrice();
                    if (TextUtils.isEmpty(standardPrice1)) return false;
                    double v8 = MathUtils.divide(MathUtils.stringToDouble(standardPrice1), times, 3);

                    if (updateUnitPosition + 1 < unitSelectList.size()) {
                        for (int i = updateUnitPosition + 1; i < unitSelectList.size(); i++) {
                            unitSelectList.get(i).setStandardPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v8)));
                        }
                    }
                } else if (updateUnitType == 4) {
                    String price = unitSelectList.get(updateUnitPosition).getPrice();
                    if (TextUtils.isEmpty(price)) return false;
                    double v8 = MathUtils.divide(MathUtils.stringToDouble(price), times, 3);

                    if (updateUnitPosition + 1 < unitSelectList.size()) {
                        for (int i = updateUnitPosition + 1; i < unitSelectList.size(); i++) {
                            unitSelectList.get(i).setPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v8)));
                        }
                    }
                } else if (updateUnitType == 5) {
                    String retailPrice1 = unitSelectList.get(updateUnitPosition).getRetailPrice();
                    if (TextUtils.isEmpty(retailPrice1)) return false;
                    double v8 = MathUtils.divide(MathUtils.stringToDouble(retailPrice1), times, 3);

                    if (updateUnitPosition + 1 < unitSelectList.size()) {
                        for (int i = updateUnitPosition + 1; i < unitSelectList.size(); i++) {
                            unitSelectList.get(i).setRetailPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v8)));
                        }
                    }
                } else if (updateUnitType == 6) {
                    String linshouPrice = unitSelectList.get(updateUnitPosition).getLinshouPrice();
                    if (TextUtils.isEmpty(linshouPrice)) return false;
                    double v8 = MathUtils.divide(MathUtils.stringToDouble(linshouPrice), times, 3);

                    if (updateUnitPosition + 1 < unitSelectList.size()) {
                        for (int i = updateUnitPosition + 1; i < unitSelectList.size(); i++) {
                            unitSelectList.get(i).setLinshouPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), v8)));
                        }
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void createNewSuccess() {
        // Shows the success dialog, tells listeners through EventBus at once, and resets the form
        // 3000 ms later on the UI thread so the next product can be entered.
        isUpdateCreateOrder = false;

        AlertFinishDialog alertFinishDialog = new AlertFinishDialog(mContext);
        alertFinishDialog.setSuccessTip2("操作成功后将自动返回新建界面");
        alertFinishDialog.show();
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                alertFinishDialog.dismiss();
                CreateProductActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_load_picture.setVisibility(View.VISIBLE);
                        ll_del.setVisibility(View.GONE);
                        iv_picture.setVisibility(View.GONE);

                        // Thumbnails and image entries are cleared together, keeping the two lists
                        // index-aligned.
                        picViewList.clear();
                        ll_container_image.removeAllViews();
                        imageUrlList.clear();
                        tv_image_num.setText(imageUrlList.size() + "/5");

                        FrameLayout.LayoutParams layoutParams0 = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
                        layoutParams0.gravity = Gravity.CENTER;
                        ll_container.setLayoutParams(layoutParams0);
                        ll_add_image.setVisibility(View.VISIBLE);
                        tv_add_tip.setVisibility(View.VISIBLE);

                        // Clearing the texts fires the watchers, and some of those call cacheInfo,
                        // which can write a partial draft while other fields are still set.
                        et_name.setText("");
                        et_barCode.setText("");
                        category = "";
                        tv_category.setText("");
                        tv_unit.setText("");
                        brand = "";
                        tv_brand.setText("");
                        standard = "";
                        et_standard.setText("");
                        model = "";
                        shelfLife = "";
                        shelfUom = "";
                        volume = "";
                        tv_expirationDate.setText("");
                        et_long.setText("");
                        et_wide.setText("");
                        et_high.setText("");
                        standardPrice = "";
                        listPrice = "";
                        retailPrice = "";
                        noticeQty = "";
                        thumUrl = "";
                        et_next_period.setText("");
                        et_expire.setText("");
                        noticeUom = "";
                        tv_warning_number.setText("");
                        unitSelectList.clear();
                        unitAdapter.notifyDataSetChanged();
                        tv_unit_tip.setVisibility(View.VISIBLE);
                        updataBtn();
                        scrollView.fullScroll(ScrollView.FOCUS_UP);

                        // A pending cascade would index the unit list that was just cleared, so it
                        // is removed.
                        if (mHandler.hasMessages(MSG_SOFT_HIDE)) {
                            mHandler.removeMessages(MSG_SOFT_HIDE);
                        }

                        isUpdateCreateOrder = false;

                        // The draft is removed last, after all the watcher-triggered cacheInfo
                        // calls above, so no stale draft survives the reset.
                        String ACCOUNT = SpUtils.getString(CreateProductActivity.this, "userAccount", "");
                        SpUtils.remove(mContext,"cache_product_info_" + ACCOUNT);
                    }
                });
                // The local timer is cancelled after its only run so its thread ends.
                timer.cancel();
            }
        }, 3000);

        EventBus.getDefault().post(new ProductActivonEvent());
    }

    /**
     * Parallel lists: the thumbnail at index i shows imageUrlList entry i. Adding, deleting and
     * set-main all change both lists at the same index to keep them aligned.
     */
    private List<View> picViewList = new ArrayList<>();
    private List<RelativeUrlBean> imageUrlList = new ArrayList<>();

    /**
     * 添加商品图
     */
    @Override
    public void uploadImgSuccess(UploadImageBean.ResultBean bean, String type) {
        // A regular image upload adds an entry and a thumbnail card and updates the counter. A
        // thumbnail upload stores the path as thumUrl and resumes the pending submission with the
        // saved type.
        if (!type.equals("product_image_thum")) {
            showTips("已上传");
            relative_url = bean.getPath();
            file_path = bean.getFile_path();
            RelativeUrlBean bean1 = new RelativeUrlBean();
            bean1.setUrl(bean.getPath());
            bean1.setRealUrl(bean.getFile_path());
            imageUrlList.add(bean1);
            updataBtn();

            tv_image_num.setText(imageUrlList.size() + "/5");
            addPicView(bean.getFile_path());
        } else {
            thumUrl = bean.getPath();
            requestCreateProduct(putOn);
        }
    }

    @Override
    public void uploadImgList(UploadImgBean bean, int index) {
        // Handles one uploaded gallery image: it adds the entry and a card. The placeholder isMain
        // and sortNum values are overwritten by cacheInfo and requestCreateProduct before use.
        showTips("已上传");
        relative_url = bean.getPath();
        file_path = bean.getFile_path();
        RelativeUrlBean bean1 = new RelativeUrlBean();
        bean1.setUrl(bean.getPath());
        bean1.setRealUrl(bean.getFile_path());
        bean1.setIsMain("0");
        bean1.setSortNum("0");
        imageUrlList.add(bean1);
        updataBtn();

        addPicView(bean.getFile_path());
    }

    @Override
    public void uploadError(int i) {

    }

    @Override
    public void dimissDialog() {
        // Hides the loading dialog on the UI thread, so it can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dimssLoadingDialog();
            }
        });
    }

    @Override
    public void getTemplateList(List<TemplateListBean.DataBean> data) {

    }

    @Override
    public void getTemplateInfo(TemplateBean templateBean) {
        // Replaces the images with the template's single image and removes the old cards. The
        // template image also becomes thumUrl, so submitting does not upload a new thumbnail.
        imageUrlList.clear();

        for (View view : picViewList) {
            ll_container_image.removeView(view);
        }
        picViewList.clear();

        String url = templateBean.getRelativeUrl();

        RelativeUrlBean bean1 = new RelativeUrlBean();
        bean1.setUrl(templateBean.getImg());
        bean1.setRealUrl(url);
        thumUrl = templateBean.getImg();
        bean1.setIsMain("0");
        bean1.setSortNum("0");
        imageUrlList.add(bean1);
        updataBtn();

        tv_image_num.setText(imageUrlList.size() + "/5");
        addPicView(url);

        et_name.setText(templateBean.getName());

        et_barCode.setText(templateBean.getBarcode());

        et_standard.setText(templateBean.getStandard());


        tv_category.setText(templateBean.getKind());
        category = templateBean.getKindId();

        // The unit rows are rebuilt in place with the same largest, secondary and smallest titling
        // as resetData; times must be numeric, or Integer.parseInt throws.
        unitSelectList.clear();
        List<TemplateBean.UomsBean> uoms = templateBean.getUoms();
        for (int i = 0; i < uoms.size(); i++) {
            TemplateBean.UomsBean uomsBean = uoms.get(i);
            ChooseUnitBean bean = new ChooseUnitBean();

            bean.setBarcode(uomsBean.getBarcode());
            bean.setVolume(uomsBean.getVolume());
            bean.setWeight(uomsBean.getWeight());
            bean.setStandardPrice(uomsBean.getStandardPrice());
            bean.setPrice(uomsBean.getPrice());
            bean.setUom(uomsBean.getUomId());
            bean.setTimes(Integer.parseInt(uomsBean.getTimes()));
            bean.setOnSale(uomsBean.getOnSale());
            bean.setUnit(uomsBean.getUomName());
            bean.setRetailPrice(uomsBean.getRetailPrice());
            bean.setLinshouPrice(uomsBean.getLinshouPrice());

            if (i == 0) {
                bean.setTitle("最大单位");
            } else if (i == uoms.size() - 1) {
                bean.setTitle("最小单位");
            } else {
                bean.setTitle("副单位");
            }

            unitSelectList.add(bean);
        }
        if (unitSelectList.size() > 0) {
            tv_unit_tip.setVisibility(View.GONE);
        } else {
            tv_unit_tip.setVisibility(View.VISIBLE);
        }
        unitAdapter.notifyDataSetChanged();

        updataBtn();

        // Rebuilds the comma-separated unit label from the new rows.
        StringBuffer sbf = new StringBuffer();
        for (int i = 0; i < unitSelectList.size(); i++) {
            sbf.append(unitSelectList.get(i).getUnit());
            if (i != unitSelectList.size() - 1) {
                sbf.append(",");
            }
        }
        tv_unit.setText(sbf.toString());

        tv_brand.setText(templateBean.getBrandName());
        brand = templateBean.getBrandId();
        shelfLife = templateBean.getShelfLife();
        shelfUom = templateBean.getShelfUom();
        // Codes "1" and "2" label years and months; any other code, including a missing one, is
        // shown as days.
        if ("1".equals(shelfUom)) {
            tv_expirationDate.setText(shelfLife + "年");
        } else if ("2".equals(shelfUom)) {
            tv_expirationDate.setText(shelfLife + "月");
        } else {
            tv_expirationDate.setText(shelfLife + "日");
        }

        // Setting the dimension texts fires their watchers, which recompute the volume and spread
        // it into the unit rows just rebuilt.
        width = templateBean.getWidth();
        et_wide.setText(width);

        height = templateBean.getHeight();
        et_high.setText(height);

        length = templateBean.getLength();
        et_long.setText(length);

        et_next_period.setText(templateBean.getNoticeDate());

        et_expire.setText(templateBean.getEndNoticeDate());

        // Sets the warning code and quantity and labels them the same way resetData does.
        noticeUom = templateBean.getNoticeUom();
        noticeQty = templateBean.getMinQty();
        if ("1".equals(noticeUom)) {
            tv_warning_number.setText("(不预警)");
        } else if ("2".equals(noticeUom)) {
            tv_warning_number.setText(noticeQty + "(最小单位)");
        } else if ("3".equals(noticeUom)) {
            tv_warning_number.setText(noticeQty + "(最大单位)");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch applies one child screen's result to the form. Most then recolor the submit
        // button and rewrite the draft.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_BARCODE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");

                // setText also fires the barcode watcher, which schedules copying the barcode into
                // the largest-unit row.
                et_barCode.setText(scanResult);

                isUpdateCreateOrder = true;
                cacheInfo();
            }
        } else if (requestCode == SCAN_BARCODE_UNIT_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String scanResult = bundle.getString("result");

                // Only the row recorded in selectUnitPosition is changed; when that index is -1 or
                // outside the list, no row changes.
                if (unitSelectList != null) {
                    for (int i = 0; i < unitSelectList.size(); i++) {
                        if (i == selectUnitPosition) {
                            unitSelectList.get(i).setBarcode(scanResult);
                            unitAdapter.notifyItemChanged(selectUnitPosition);
                            break;
                        }
                    }

                    updataBtn();

                    isUpdateCreateOrder = true;
                    cacheInfo();
                }
            }
        } else if (requestCode == CHOOSE_BRAND_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String brandStr = bundle.getString("brand");
                tv_brand.setText(brandStr);

                // Maps the returned name to the first brand with that name; if none matches, the
                // label changes but the previous brand id stays.
                for (int i = 0; i < mBrandList.size(); i++) {
                    if (mBrandList.get(i).getName().equals(brandStr)) {
                        brand = mBrandList.get(i).getId();
                        break;
                    }
                }

                updataBtn();

                isUpdateCreateOrder = true;
                cacheInfo();
            }
        } else if (requestCode == CHOOSE_EXPIRATION_DATE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // 返回的日期是用字符串
                String unit = data.getExtras().getString("unit");
                String number = data.getExtras().getString("number");

                // 保质期单位
                tv_expirationDate.setText(number + "(" + unit + ")");

                // 计算好临期与到期预警时间

                if ("年".equals(unit)) {
                    // Warning days come from the shelf life, counting a year as 365 days and a
                    // month as 30. Near-expiry is ceil(2/3 of the days) and expiry is ceil(1/3).
                    // For example, 1 year gives 243.33 → 244 and 121.67 → 122.
                    double v1 = MathUtils.stringToDouble(number) * 365 * 2 / 3;
                    int round = (int) Math.ceil(v1);
                    et_next_period.setText(round + "");

                    double v2 = MathUtils.stringToDouble(number) * 365 * 1 / 3;
                    int round1 = (int) Math.ceil(v2);
                    et_expire.setText(round1 + "");
                    shelfUom = "1";
                } else if ("月".equals(unit)) {
                    // 3 months is 90 days, which gives 60 and 30.
                    double v1 = MathUtils.stringToDouble(number) * 30 * 2 / 3;
                    int round = (int) Math.ceil(v1);
                    et_next_period.setText(round + "");

                    double v2 = MathUtils.stringToDouble(number) * 30 * 1 / 3;
                    int round1 = (int) Math.ceil(v2);
                    et_expire.setText(round1 + "");
                    shelfUom = "2";
                } else {
                    // Any unit other than year or month counts as days; for example 7 days gives
                    // 4.67 → 5 and 2.33 → 3.
                    double v1 = MathUtils.stringToDouble(number) * 2 / 3;
                    int round = (int) Math.ceil(v1);
                    et_next_period.setText(round + "");

                    double v2 = MathUtils.stringToDouble(number) * 1 / 3;
                    int round1 = (int) Math.ceil(v2);
                    et_expire.setText(round1 + "");
                    shelfUom = "3";
                }

                // Setting the two warning fields has already fired their watchers, but this call
                // caches again with the final shelf life and unit.
                shelfLife = number + "";
                updataBtn();

                isUpdateCreateOrder = true;
                cacheInfo();
            }
        } else if (requestCode == CHOOSE_CATAGORY_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // Takes a name and id from the result and shows the name as the category label.
                String name = bundle.getString("name");
                String id = bundle.getString("id");
                tv_category.setText(name);
                category = id;
            }
        } else if (requestCode == CHOOSE_UNIT_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String unitData = bundle.getString("unitData");
                List<ChooseUnitBean> chooseUnitBeans = BaseApplication.mGson.fromJson(unitData, new TypeToken<List<ChooseUnitBean>>() {
                }.getType());
                if (chooseUnitBeans != null && chooseUnitBeans.size() > 0) {
                    StringBuffer sbf = new StringBuffer();
                    // Other rows are scaled by the first row's times. For example, a weight of 12
                    // with times 12 and 1 gives the second row 1; the top barcode goes only into
                    // rows titled as the largest unit.
                    int mTime = chooseUnitBeans.get(0).getTimes();
                    for (int i = 0; i < chooseUnitBeans.size(); i++) {
                        sbf.append(chooseUnitBeans.get(i).getUnit());
                        if (i != chooseUnitBeans.size() - 1) {
                            sbf.append(",");
                        }

                        if (!TextUtils.isEmpty(barcode)) {
                            if ("最大单位".equals(chooseUnitBeans.get(i).getTitle())) {
                                chooseUnitBeans.get(i).setBarcode(barcode);
                            }
                        }

                        // 体积
                        if (i == 0) {
                            if (!TextUtils.isEmpty(volume)) {
                                chooseUnitBeans.get(i).setVolume(volume);
                            }
                        } else {
                            if (!TextUtils.isEmpty(volume)) {
                                double div = MathUtils.divide(MathUtils.stringToDouble(volume), mTime, 6);
                                chooseUnitBeans.get(i).setVolume(MathUtils.doubleTrans(MathUtils.multiply(chooseUnitBeans.get(i).getTimes(), div)));
                            }
                        }

                        // 重量
                        if (i == 0) {
                            if (!TextUtils.isEmpty(weight)) {
                                chooseUnitBeans.get(i).setWeight(weight);
                            }
                        } else {
                            if (!TextUtils.isEmpty(weight)) {
                                double div = MathUtils.divide(MathUtils.stringToDouble(weight), mTime, 4);
                                chooseUnitBeans.get(i).setWeight(MathUtils.doubleTrans(MathUtils.multiply(chooseUnitBeans.get(i).getTimes(), div)));
                            }
                        }

                        // 标准价
                        if (i == 0) {
                            if (!TextUtils.isEmpty(standardPrice)) {
                                chooseUnitBeans.get(i).setStandardPrice(standardPrice);
                            }
                        } else {
                            if (!TextUtils.isEmpty(standardPrice)) {
                                double div = MathUtils.divide(MathUtils.stringToDouble(standardPrice), mTime);
                                chooseUnitBeans.get(i).setStandardPrice(MathUtils.doubleTrans(MathUtils.multiply(chooseUnitBeans.get(i).getTimes(), div)));
                            }
                        }

                        // 批发价
                        if (i == 0) {
                            if (!TextUtils.isEmpty(listPrice)) {
                                chooseUnitBeans.get(i).setPrice(listPrice);
                            }
                        } else {
                            if (!TextUtils.isEmpty(listPrice)) {
                                double div = MathUtils.divide(MathUtils.stringToDouble(listPrice), mTime);
                                chooseUnitBeans.get(i).setPrice(MathUtils.doubleTrans(MathUtils.multiply(chooseUnitBeans.get(i).getTimes(), div)));
                            }
                        }


                    }

                    // Replaces the contents in place, not the list object, so the adapter, which
                    // holds this same list, sees the new rows.
                    unitSelectList.clear();
                    unitSelectList.addAll(chooseUnitBeans);

                    tv_unit.setText(sbf.toString());
                    unitAdapter.notifyDataSetChanged();

                    updataBtn();

                    isUpdateCreateOrder = true;
                    cacheInfo();

                    if (unitSelectList.size() > 0) {
                        tv_unit_tip.setVisibility(View.GONE);
                    } else {
                        tv_unit_tip.setVisibility(View.VISIBLE);
                    }
                }


            }
        } else if (requestCode == CHOOSE_WARNING_NUMBER_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // Code "1" (no warning) keeps the previous quantity; any other code reads a new
                // one from the result.
                noticeUom = data.getExtras().getString("noticeUom");

                if ("1".equals(noticeUom)) {
                    tv_warning_number.setText("不预警");
                } else if ("2".equals(noticeUom)) {
                    noticeQty = data.getExtras().getString("number");
                    tv_warning_number.setText(noticeQty + "(最小单位)");
                } else {
                    noticeQty = data.getExtras().getString("number");
                    tv_warning_number.setText(noticeQty + "(最大单位)");
                }
                updataBtn();

                isUpdateCreateOrder = true;
                cacheInfo();
            }
        } else if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {
            if (data != null) {
                try {
                    isUpdateCreateOrder = true;
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String jsonData = bundle.getString("jsonData");
                        if (jsonData != null) {
                            // The picked images are sent to the presenter as a list starting at
                            // index 0, and results come back through uploadImgList.
                            imageModelList = BaseApplication.mGson.fromJson(jsonData, new TypeToken<List<ImageModel>>() {
                            }.getType());

                            uploadPosition = 0;
                            showLoadingDialog();
                            mPresenter.uploadImg(this, imageModelList, uploadPosition, "product_image");

                            cacheInfo();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
            // 判断sd卡是否存在
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                isUpdateCreateOrder = true;
                cacheInfo();

                try {
                    if(tempFile == null) {
                        return;
                    }
                    // The EXIF rotation of the saved file is read and applied while decoding.
                    // Compression to a file and the upload run on a new thread.
                    Uri uri = getUriForFile(mContext, tempFile);
                    int photoDegree = ImageUtils.readPictureDegree(tempFile.getPath());
                    productBitmap = ImageUtils.returnRotatePhoto2(mContext, uri, photoDegree);
                    if (productBitmap != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                File bitmapToFile = AppUtils.bitmapToFile(ImageUtils.compressImage80(productBitmap), System.currentTimeMillis() + "");
                                requestUploadImage(bitmapToFile, "product_image");
                            }
                        }).start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(CreateProductActivity.this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PRODUCT_TEMPLATE_CODE && resultCode == RESULT_PRODUCT_TEMPLATE) {
            // A template result uses its own result code, 1, the same value as
            // Activity.RESULT_FIRST_USER. It assumes the data and its extras are present.
            String id = data.getExtras().getString("id");
            mPresenter.getTemplateInfo(id);
        }
    }

    /**
     * 添加图片
     */
    public void addPicView(String url) {
        // Builds one thumbnail card and sets up its delete, preview and set-main actions. Cards
        // are appended to picViewList and the container at the same index as their image in
        // imageUrlList.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_product_image, null);
        ImageView iv_image_info = mView.findViewById(R.id.iv_image_info);
        TextView tv_image_tip = mView.findViewById(R.id.tv_image_tip);
        GlideUtils.loadImageRound(mContext, url, R.drawable.icon_defalut_picture, 2, iv_image_info);
        LinearLayout ll_del = mView.findViewById(R.id.ll_del);
        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the card and its image at the same index; the size check leaves
                // imageUrlList alone when it is shorter than that index. thumUrl is reset so a new
                // thumbnail is made on the next submit.
                int position = picViewList.indexOf(mView);
                picViewList.remove(mView);
                ll_container_image.removeView(mView);
                if (imageUrlList.size() > 0 && imageUrlList.size() > position) {
                    imageUrlList.remove(position);
                    tv_image_num.setText(imageUrlList.size() + "/5");
                }
                thumUrl = "";


                if (picViewList.size() >= 5) {
                    ll_add_image.setVisibility(View.GONE);
                } else {
                    ll_add_image.setVisibility(View.VISIBLE);
                }
                // When the first card was removed, the new first card gets the main-image label.
                if (position == 0) {
                    if (picViewList.size() > 0) {
                        View mView = picViewList.get(0);
                        TextView tv_image_tip = mView.findViewById(R.id.tv_image_tip);
                        tv_image_tip.setText("主图");
                        tv_image_tip.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_image_tip.setBackgroundResource(R.drawable.bg_round_gray3_3);
                    }
                }
                // With three or more cards the row is vertically centered only; with fewer it is
                // fully centered, and the add hint returns when no card is left.
                if (picViewList.size() >= 3) {
                    FrameLayout.LayoutParams layoutParams0 = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
                    layoutParams0.gravity = Gravity.CENTER_VERTICAL;
                    ll_container.setLayoutParams(layoutParams0);
                } else {
                    FrameLayout.LayoutParams layoutParams0 = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
                    layoutParams0.gravity = Gravity.CENTER;
                    ll_container.setLayoutParams(layoutParams0);

                    if (picViewList.size() == 0) {
                        tv_add_tip.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // 查看大图
        iv_image_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> photos = new ArrayList<>();
                photos.add(url);
                if (photos.size() > 0) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, url, photos);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });

        tv_image_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TowCommomDialog dialog = new TowCommomDialog(mContext, "请确认是否将此图设置为主图？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if(confirm) {
                            // Moves the chosen card and its image to the front of both lists, then
                            // relabels every card so only index 0 is marked as main.
                            int position = picViewList.indexOf(mView);

                            View removeView = picViewList.remove(position);
                            ll_container_image.removeView(mView);
                            picViewList.add(0,removeView);
                            ll_container_image.addView(removeView,0);

                            RelativeUrlBean relativeUrlBean = imageUrlList.remove(position);
                            imageUrlList.add(0,relativeUrlBean);

                            thumUrl = "";

                            for (int i = 0; i < picViewList.size(); i++) {
                                View mView = picViewList.get(i);
                                TextView tv_image_tip = mView.findViewById(R.id.tv_image_tip);
                                if (i == 0) {
                                    tv_image_tip.setText("主图");
                                    tv_image_tip.setTextColor(Color.parseColor("#FFFFFF"));
                                    tv_image_tip.setBackgroundResource(R.drawable.bg_round_gray3_3);
                                } else {
                                    tv_image_tip.setText("设为主图");
                                    tv_image_tip.setTextColor(Color.parseColor("#EE0A24"));
                                    tv_image_tip.setBackgroundResource(R.drawable.bg_round_pink_3);
                                }
                            }
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // The card is counted before the layout and label choices below, so those checks see the
        // new size.
        picViewList.add(mView);

        if (picViewList.size() >= 3) {
            FrameLayout.LayoutParams layoutParams0 = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
            layoutParams0.gravity = Gravity.CENTER_VERTICAL;
            ll_container.setLayoutParams(layoutParams0);
        } else {
            FrameLayout.LayoutParams layoutParams0 = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
            layoutParams0.gravity = Gravity.CENTER;
            ll_container.setLayoutParams(layoutParams0);
        }

        if (picViewList.size() >= 1) {
            tv_add_tip.setVisibility(View.GONE);
            // A card added when one already exists is labeled "set as main"; only the first card
            // ever added starts as main.
            if (picViewList.size() > 1) {
                tv_image_tip.setText("设为主图");
                tv_image_tip.setTextColor(Color.parseColor("#EE0A24"));
                tv_image_tip.setBackgroundResource(R.drawable.bg_round_pink_3);
            } else {
                tv_image_tip.setText("主图");
                tv_image_tip.setTextColor(Color.parseColor("#FFFFFF"));
                tv_image_tip.setBackgroundResource(R.drawable.bg_round_gray3_3);
            }
        } else {
            tv_add_tip.setVisibility(View.VISIBLE);
        }
        ll_container_image.addView(mView);

        // Delayed by 100 ms so the scroll happens after the new card is laid out; the row then
        // shows its start.
        horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(ScrollView.FOCUS_LEFT);
            }
        }, 100);

        // The add button hides at five cards, the same limit the counter shows.
        if (picViewList.size() >= 5) {
            ll_add_image.setVisibility(View.GONE);
        } else {
            ll_add_image.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 生成Uri
     */
    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(context.getApplicationContext(),
                    "com.zxgp.xylogisticsSupplier.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }

    @Override
    protected void onDestroy() {
        // The draft is saved before teardown; the try block keeps a parse failure from stopping
        // onDestroy.
        try {
            cacheInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();

        // Cancelling the timer stops a save-time update still pending on its thread.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Pending form messages are removed so none runs after the screen is destroyed.
        if (mHandler.hasMessages(MSG_EDIT_BARCODE)) {
            mHandler.removeMessages(MSG_EDIT_BARCODE);
        }
        if (mHandler.hasMessages(MSG_EDIT_LONG)) {
            mHandler.removeMessages(MSG_EDIT_LONG);
        }
        if (mHandler.hasMessages(MSG_EDIT_VOLUME)) {
            mHandler.removeMessages(MSG_EDIT_VOLUME);
        }
        if (mHandler.hasMessages(MSG_EDIT_WEIGHT)) {
            mHandler.removeMessages(MSG_EDIT_WEIGHT);
        }
        if (mHandler.hasMessages(MSG_EDIT_COST)) {
            mHandler.removeMessages(MSG_EDIT_COST);
        }
        if (mHandler.hasMessages(MSG_EDIT_SALE)) {
            mHandler.removeMessages(MSG_EDIT_SALE);
        }
        if (mHandler.hasMessages(MSG_EDIT_RETAILPRICE)) {
            mHandler.removeMessages(MSG_EDIT_RETAILPRICE);
        }

        if (mHandler.hasMessages(MSG_SOFT_HIDE)) {
            mHandler.removeMessages(MSG_SOFT_HIDE);
        }

        // Frees the camera bitmap's pixel memory.
        if (productBitmap != null) {
            productBitmap.recycle();
        }

        SoftKeyBoardListener.removeGlobalOnLayoutListener();
    }

    // 商品模板
    private int PRODUCT_TEMPLATE_CODE = 111;
    private static final int RESULT_PRODUCT_TEMPLATE = 1;
}
