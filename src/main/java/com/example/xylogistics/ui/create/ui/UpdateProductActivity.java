/*
 * Edits an existing product that arrives as JSON in the launch intent: the form is filled from it,
 * the user changes fields, images and conversion units, and the edited product is sent through the
 * presenter. Units form an ordered list from the largest unit to the smallest, and each unit's
 * volume, weight and prices are recomputed in proportion to its times value. That recompute runs
 * on a weakly held Handler, delayed so that bursts of typing collapse into one pass. The image
 * strip keeps a view list and a URL list whose indexes match, and the first entry counts as the
 * main image. On submit, if no thumbnail URL is held, the main image is downloaded, compressed and
 * uploaded first, and its upload callback calls the edit request again.
 */
package com.example.xylogistics.ui.create.ui;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.xylogistics.dialog.ShowPickDialog;
import com.example.xylogistics.dialog.TheBottomProductCategoryListDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.adapter.ProductUnitAdapter;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.ChooseUnitBean;
import com.example.xylogistics.ui.create.bean.ImageModel;
import com.example.xylogistics.ui.create.bean.RelativeUrlBean;
import com.example.xylogistics.ui.create.bean.TemplateBean;
import com.example.xylogistics.ui.create.bean.TemplateListBean;
import com.example.xylogistics.ui.create.contract.CreateProductContract;
import com.example.xylogistics.ui.create.presenter.CreateProductPresenter;
import com.example.xylogistics.ui.scan.ui.ScanCodeActivity;
import com.example.xylogistics.ui.use.bean.ProductAttributeBean;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.ui.use.bean.ProductUpdateEvent;
import com.example.xylogistics.ui.use.bean.RequestCreateGoodsBean;
import com.example.xylogistics.util.AppUtils;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.EmojiFilter;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateProductActivity extends BaseTActivity<CreateProductPresenter> implements CreateProductContract.View, View.OnClickListener {

    /**
     * Activity request codes for the camera and the in-app gallery picker. They are matched in
     * onActivityResult against the same numeric space as the brand, expiry, warning and unit
     * request codes declared further down.
     */
    private final static int PHOTO_REQUEST_CAREMA = 1;// 拍照
    private final static int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    /**
     * File the camera app writes into. It is rebuilt with a fixed name under the external cache
     * directory for each capture, so a new photo overwrites the previous one, and onActivityResult
     * reads it back.
     */
    public File tempFile;
    private static final String PHOTO_FILE_NAME = "details_photo.jpg";
    private NestedScrollView scrollView;
    private TextView tv_load_picture;
    private ImageView iv_picture;
    private LinearLayout ll_del;
    private EditText et_name;
    private EditText et_barCode;
    private ImageView iv_scan;
    private LinearLayout ll_category;
    private TextView tv_category;
    private LinearLayout ll_brand;
    private TextView tv_brand;
    private LinearLayout ll_unit;
    private TextView tv_unit;
    private ImageView iv_unit;
    private EditText et_standard;
    private LinearLayout ll_expirationDate;
    private TextView tv_expirationDate;
    private LinearLayout ll_warning_number;
    private TextView tv_warning_number;
    private RecyclerView recycleView;
    private TextView tv_submit;
    /**
     * Created when the field is initialised, so it exists before initView and initEvent run. The
     * text watchers and the unit adapter post delayed messages to it, and those messages end up in
     * handleMessage.
     */
    private MyHandler mHandler = new MyHandler(this);
    private EditText et_long;
    private EditText et_wide;
    private EditText et_high;
    private EditText et_next_period;
    private EditText et_expire;
    /**
     * Handler message codes for the debounced recomputes. They live in a separate channel from the
     * activity request codes, so EDIT_BARCODE_CODE 11 does not clash with any request code even
     * though the values look similar.
     */
    private static final int EDIT_LONG_CODE = 12;
    private static final int EDIT_VOLUME_CODE = 13;
    private static final int EDIT_WEIGHT_CODE = 14;
    private static final int EDIT_COST_CODE = 15;
    private static final int EDIT_SALE_CODE = 16;
    /**
     * The two scan codes are activity request codes, not handler messages. SCAN_BARCODE_CODE fills
     * the main barcode field, and SCAN_BARCODE_UNIT_CODE fills the barcode of the unit row whose
     * index is held in selectUnitPosition.
     */
    private static final int SCAN_BARCODE_CODE = 17;
    private static final int SCAN_BARCODE_UNIT_CODE = 18;
    private static final int EDIT_RETAILPRICE_CODE = 21;
    //添加条码标识
    private static final int EDIT_BARCODE_CODE = 11;
    //扫码位置
    private int selectUnitPosition = -1;
    /**
     * Units the unit chooser reported as removed, added up across repeated visits. When state is
     * "1" or "2" they are appended after the current units in the uoms JSON of the edit request.
     */
    private List<ChooseUnitBean> removeUnitSelectList = new ArrayList<>();
    /**
     * Flag that gates checkData and the enabled look of the submit button in updataBtn. Every edit
     * path in this class sets it to true before calling updataBtn.
     */
    private boolean isUpdateData = true;//是否可以更新数据
    private LinearLayout ll_add_image;
    private LinearLayout ll_container_image;
    private LinearLayout ll_container;
    private TextView tv_add_tip;
    private HorizontalScrollView horizontalScrollView;
    private TextView tv_image_tip;
    private TextView tv_image_num;
    /**
     * picViewList and imageUrlList must stay parallel. The view at index i shows the image whose
     * URL bean is at index i, and index 0 is the main image, so any remove or reorder has to
     * change both lists at the same index.
     */
    private List<View> picViewList = new ArrayList<>();
    private List<RelativeUrlBean> imageUrlList = new ArrayList<>();
    /**
     * Server path of the thumbnail made from the main image. An empty value makes
     * requestEditProduct generate and upload a thumbnail before it sends the edit, so it is
     * cleared whenever the main image may have changed.
     */
    private String thumUrl = "";
    private TextView tv_unit_tip;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_product;
    }

    /**
     * Binds the view references. Only the unit row gets its click listener here; every other
     * listener is attached in initEvent, which the base class is expected to call after initData,
     * because the unit adapter it uses is created in initData.
     */
    @Override
    protected void initView(View view) {
        scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        tv_load_picture = (TextView) view.findViewById(R.id.tv_load_picture);
        iv_picture = (ImageView) view.findViewById(R.id.iv_picture);
        ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        et_name = (EditText) view.findViewById(R.id.et_name);
        et_barCode = (EditText) view.findViewById(R.id.et_barCode);
        iv_scan = (ImageView) view.findViewById(R.id.iv_scan);
        ll_category = (LinearLayout) view.findViewById(R.id.ll_category);
        tv_category = (TextView) view.findViewById(R.id.tv_category);
        ll_brand = (LinearLayout) view.findViewById(R.id.ll_brand);
        tv_brand = (TextView) view.findViewById(R.id.tv_brand);
        ll_unit = (LinearLayout) view.findViewById(R.id.ll_unit);
        tv_unit = (TextView) view.findViewById(R.id.tv_unit);
        iv_unit = (ImageView) view.findViewById(R.id.iv_unit);
        et_standard = (EditText) view.findViewById(R.id.et_standard);
        ll_expirationDate = (LinearLayout) view.findViewById(R.id.ll_expirationDate);
        tv_expirationDate = (TextView) view.findViewById(R.id.tv_expirationDate);
        ll_warning_number = (LinearLayout) view.findViewById(R.id.ll_warning_number);
        tv_warning_number = (TextView) view.findViewById(R.id.tv_warning_number);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        et_long = (EditText) view.findViewById(R.id.et_long);
        et_wide = (EditText) view.findViewById(R.id.et_wide);
        et_high = (EditText) view.findViewById(R.id.et_high);
        et_next_period = (EditText) view.findViewById(R.id.et_next_period);
        et_expire = (EditText) view.findViewById(R.id.et_expire);
        tv_unit_tip = (TextView) view.findViewById(R.id.tv_unit_tip);

        //图片
        horizontalScrollView = (HorizontalScrollView) view.findViewById(R.id.horizontalScrollView);
        tv_add_tip = (TextView) view.findViewById(R.id.tv_add_tip);
        ll_add_image = (LinearLayout) view.findViewById(R.id.ll_add_image);
        ll_container_image = (LinearLayout) view.findViewById(R.id.ll_container_image);
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);

        tv_image_tip = (TextView) view.findViewById(R.id.tv_image_tip);
        tv_image_num = (TextView) view.findViewById(R.id.tv_image_num);

        ll_unit.setOnClickListener(this);
    }

    /**
     * Sets up the unit list and adapter, then fills the form from the intent's "jsonData" extra.
     * The adapter has to exist before resetData runs, because resetData fills unitSelectList and
     * calls notifyDataSetChanged on it. The attribute request goes out last, and its reply fills
     * the brand and category lists.
     */
    @Override
    protected void initData() {
        mContext = this;

        setStatusBarColor(this, Color.parseColor("#FFFFFF"));

        tv_title.setText("修改信息");

        // The brand and category name lists are filled later by getAttribute. The unit list is
        // shared with the adapter by reference, so it is always changed in place with clear and
        // addAll and never replaced.
        mCategorySelectList = new ArrayList<>();
        mBrandSelectList = new ArrayList<>();
        unitSelectList = new ArrayList<>();

        recycleView.setLayoutManager(new LinearLayoutManager(this));
        unitAdapter = new ProductUnitAdapter(this, unitSelectList, R.layout.item_product_unit);
        recycleView.setAdapter(unitAdapter);
        recycleView.setHasFixedSize(true);
        recycleView.setNestedScrollingEnabled(false);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String data = bundle.getString("jsonData");
            if (data != null) {
                // Without this extra, detailBean stays null, resetData is skipped and the form
                // starts empty.
                detailBean = BaseApplication.mGson.fromJson(data, ProductDetailBean.class);
                resetData();
            }
        }

        requestGetAttribute();
    }


    /**
     * Copies every field of detailBean into the views and into the string fields that checkData
     * and requestEditProduct send back, then builds the editable unit rows. Numeric getters are
     * turned into strings with + "", so a numeric zero becomes "0" and not an empty string, and
     * the emptiness checks then treat it as set.
     */
    public void resetData() {
        if (detailBean != null) {
            state = detailBean.getState();
            id = detailBean.getId();
            detailBean.getRelative_url();
            List<RelativeUrlBean> img = detailBean.getImg();
            imageUrlList.clear();
            // Images whose real URL contains "no.png" are left out of both imageUrlList and the
            // thumbnail views. Both loops apply the same test, so the two lists stay
            // index-aligned.
            if (img != null && img.size() > 0) {
                for (int i = 0; i < img.size(); i++) {
                    if (!img.get(i).getRealUrl().contains("no.png")) {
                        imageUrlList.add(img.get(i));
                    }
                }
                tv_image_num.setText(imageUrlList.size() + "/5");
                //主图
                for (int i = 0; i < img.size(); i++) {
                    if (!img.get(i).getRealUrl().contains("no.png")) {
                        addPicView(img.get(i).getRealUrl());
                    }
                }
            }


            tv_load_picture.setVisibility(View.GONE);
            iv_picture.setVisibility(View.VISIBLE);
            ll_del.setVisibility(View.VISIBLE);
            barcode = detailBean.getBarcode();
            et_name.setText(detailBean.getName());
            et_barCode.setText(detailBean.getBarcode());
            tv_category.setText(detailBean.getCateg());
            category = detailBean.getCategId();
            tv_brand.setText(detailBean.getBrandName());
            brand = detailBean.getBrandId();
            thumUrl = detailBean.getThumUrl();


            // Builds the comma-joined unit summary, for example "box,pack,piece" for three units.
            // No separator is added after the last name.
            StringBuffer unit = new StringBuffer();
            for (int j = 0; j < detailBean.getUoms().size(); j++) {
                unit.append(detailBean.getUoms().get(j).getUomName());
                if (j != detailBean.getUoms().size() - 1) {
                    unit.append(",");
                }
            }
            tv_unit.setText(unit.toString());
            et_standard.setText(detailBean.getStandard());
            // shelfUom selects the label: "1" shows years, "2" shows months, and any other value
            // shows days. A shelf life of 12 with shelfUom "2" displays as "12(月)".
            shelfUom = detailBean.getShelfUom() + "";
            String unitName = "";
            if ("1".equals(shelfUom)) {
                unitName = "(年)";
            } else if ("2".equals(shelfUom)) {
                unitName = "(月)";
            } else {
                unitName = "(日)";
            }
            tv_expirationDate.setText(detailBean.getShelfLife() + unitName);
            shelfLife = detailBean.getShelfLife() + "";
            length = detailBean.getLength() + "";
            et_long.setText(detailBean.getLength() + "");
            width = detailBean.getWidth() + "";
            et_wide.setText(detailBean.getWidth() + "");
            height = detailBean.getHeight() + "";
            et_high.setText(detailBean.getHeight() + "");
            weight = detailBean.getWeight() + "";
            standardPrice = detailBean.getStandardPrice() + "";
            listPrice = detailBean.getListPrice() + "";
            retailPrice = detailBean.getRetailPrice();
            et_next_period.setText(detailBean.getNoticeDate());
            et_expire.setText(detailBean.getEndNoticeDate());
            noticeQty = detailBean.getMinQty() + "";
            noticeUom = detailBean.getNoticeUom() + "";
            // noticeUom "1" means no stock warning, "2" attaches the quantity to the smallest unit
            // and "3" to the largest. Any other value leaves the label untouched.
            if ("1".equals(noticeUom)) {
                tv_warning_number.setText("不预警");
            } else if ("2".equals(noticeUom)) {
                tv_warning_number.setText(noticeQty + "(最小单位)");
            } else if ("3".equals(noticeUom)) {
                tv_warning_number.setText(noticeQty + "(最大单位)");
            }

            // Only when the stored supplierKind is "1", "2" or "3" and state is "3", "4" or "5"
            // are the unit picker, name and dimension fields locked and greyed. All three state
            // branches apply the same settings.
            String supplierKind = SpUtils.getString(getApplication(), "supplierKind", "");
            if ("1".equals(supplierKind) || "3".equals(supplierKind) || "2".equals(supplierKind)) {
                if ("3".equals(state)) {
                    ll_unit.setClickable(false);
                    iv_unit.setVisibility(View.INVISIBLE);
                    et_name.setEnabled(false);
                    et_long.setEnabled(false);
                    et_wide.setEnabled(false);
                    et_high.setEnabled(false);
                    tv_unit.setTextColor(Color.parseColor("#979797"));
                    et_name.setTextColor(Color.parseColor("#979797"));
                    et_long.setTextColor(Color.parseColor("#979797"));
                    et_wide.setTextColor(Color.parseColor("#979797"));
                    et_high.setTextColor(Color.parseColor("#979797"));
                } else if ("4".equals(state)) {
                    ll_unit.setClickable(false);
                    iv_unit.setVisibility(View.INVISIBLE);
                    et_name.setEnabled(false);
                    et_long.setEnabled(false);
                    et_wide.setEnabled(false);
                    et_high.setEnabled(false);
                    tv_unit.setTextColor(Color.parseColor("#979797"));
                    et_name.setTextColor(Color.parseColor("#979797"));
                    et_long.setTextColor(Color.parseColor("#979797"));
                    et_wide.setTextColor(Color.parseColor("#979797"));
                    et_high.setTextColor(Color.parseColor("#979797"));
                } else if ("5".equals(state)) {
                    ll_unit.setClickable(false);
                    iv_unit.setVisibility(View.INVISIBLE);
                    et_name.setEnabled(false);
                    et_long.setEnabled(false);
                    et_wide.setEnabled(false);
                    et_high.setEnabled(false);
                    tv_unit.setTextColor(Color.parseColor("#979797"));
                    et_name.setTextColor(Color.parseColor("#979797"));
                    et_long.setTextColor(Color.parseColor("#979797"));
                    et_wide.setTextColor(Color.parseColor("#979797"));
                    et_high.setTextColor(Color.parseColor("#979797"));
                }
            }

            //转换单位列表
            List<ProductDetailBean.UomsBean> uoms = detailBean.getUoms();
            // Converts each stored unit into an adapter row. Integer.parseInt throws
            // NumberFormatException if a times string is not a whole number. Rows are titled by
            // position: index 0 is the largest unit, the last index is the smallest, and any
            // others are secondary units. With a single unit the i == 0 branch wins, so it is
            // titled the largest.
            for (int i = 0; i < uoms.size(); i++) {

                ProductDetailBean.UomsBean uomsBean = uoms.get(i);

                ChooseUnitBean chooseUnitBean = new ChooseUnitBean();
                chooseUnitBean.setBarcode(uomsBean.getBarcode());
                chooseUnitBean.setVolume(uomsBean.getVolume());
                chooseUnitBean.setWeight(uomsBean.getWeight());
                chooseUnitBean.setStandardPrice(uomsBean.getStandardPrice());
                chooseUnitBean.setPrice(uomsBean.getPrice());
                chooseUnitBean.setUom(uomsBean.getUomId());
                chooseUnitBean.setTimes(Integer.parseInt(uomsBean.getTimes()));
                chooseUnitBean.setOnSale(uomsBean.getOnSale());
                chooseUnitBean.setRetailPrice(uomsBean.getRetailPrice());
                chooseUnitBean.setLinshouPrice(uomsBean.getSellPrice());
                chooseUnitBean.setUnit(uomsBean.getUomName());
                chooseUnitBean.setId(uomsBean.getId());
                chooseUnitBean.setCno(1);

                if (i == 0) {
                    chooseUnitBean.setTitle("最大单位");
                } else if (i == uoms.size() - 1) {
                    chooseUnitBean.setTitle("最小单位");
                } else {
                    chooseUnitBean.setTitle("副单位");
                }

                unitSelectList.add(chooseUnitBean);
            }
            // The adapter receives state so it can apply its own per-state behaviour to the rows.
            // The hint text shows only while no unit rows exist.
            unitAdapter.setState(state);
            if(unitSelectList.size()>0){
                tv_unit_tip.setVisibility(View.GONE);
            }else{
                tv_unit_tip.setVisibility(View.VISIBLE);
            }
            unitAdapter.notifyDataSetChanged();

            isUpdateData = true;
            updataBtn();
        }
    }

    /**
     * Shows the loading dialog before the presenter call. The reply comes back through
     * getAttribute.
     */
    private void requestGetAttribute() {
        showLoadingDialog();
        mPresenter.getAttribute();
    }

    /**
     * Attaches every listener after the views and adapter exist. The listeners all feed the same
     * debounced Handler, so repeated edits within the delay window cause only one recompute.
     */
    @Override
    protected void initEvent() {
        // 禁止输入emoji表情符号
        EmojiFilter emojiFilter = new EmojiFilter();
        et_name.setFilters(new InputFilter[]{emojiFilter});
        et_standard.setFilters(new InputFilter[]{emojiFilter});

        ll_add_image.setOnClickListener(this);
        ll_del.setOnClickListener(this);
        iv_scan.setOnClickListener(this);
        ll_category.setOnClickListener(this);
        ll_brand.setOnClickListener(this);
        ll_expirationDate.setOnClickListener(this);
        ll_warning_number.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        // Opens the full-screen viewer for the single legacy picture path. file_path is set by
        // uploadImgSuccess and cleared by the delete button.
        iv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(file_path)) {
                    ArrayList<String> imageList = new ArrayList<>();
                    imageList.add(file_path);
                    if (imageList.size() > 0) {
                        ShowOriginPicActivity.navigateTo((Activity) mContext, file_path, imageList);
                    } else {
                        Toast toast = Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
            }
        });

        //键盘监听
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (mHandler.hasMessages(UPDATA_UNIT_DATA)) {
                    mHandler.removeMessages(UPDATA_UNIT_DATA);
                }
                Message message = mHandler.obtainMessage();
                message.what = UPDATA_UNIT_DATA;
                message.arg1 = updateUnitType;
                message.arg2 = updateUnitPosition;
                mHandler.sendMessageDelayed(message, 500);

            }
        });
        //滑动监听
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (updateUnitType != 0) {
                        unitAdapter.notifyDataSetChanged();
                    }
                }
                return false;
            }
        });

        // The adapter's callbacks. scan remembers which row to fill and opens the scanner.
        // updateAction is called when a value in a row changes, with type (1 to 6) naming the
        // field and position naming the row.
        unitAdapter.setScanCodeListener(new ProductUnitAdapter.ScanCodeListener() {
            @Override
            public void scan(int position) {
                selectUnitPosition = position;
                Intent intent1 = new Intent(mContext, ScanCodeActivity.class);
                intent1.putExtra("type", 1);
                startActivityForResult(intent1, SCAN_BARCODE_UNIT_CODE);
            }

            @Override
            public void updateAction(int type, int position) {
                isUpdateData = true;
                updateUnitType = type;
                updateUnitPosition = position;
                // Cancels any pending recompute and posts a new one 200 ms later, so only the last
                // keystroke in a burst triggers a recalculation. The type and position travel in
                // arg1 and arg2 because the fields may change again before the message is handled.
                if (mHandler.hasMessages(UPDATA_UNIT_DATA)) {
                    mHandler.removeMessages(UPDATA_UNIT_DATA);
                }
                Message message = mHandler.obtainMessage();
                message.what = UPDATA_UNIT_DATA;
                message.arg1 = updateUnitType;
                message.arg2 = updateUnitPosition;
                mHandler.sendMessageDelayed(message, 200);
                updataBtn();
            }
        });


        //产品名称
        et_name.addTextChangedListener(new MyTextWatcher());
        et_standard.addTextChangedListener(new MyTextWatcher());
        et_next_period.addTextChangedListener(new MyTextWatcher());
        et_expire.addTextChangedListener(new MyTextWatcher());
        //条形码
        et_barCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                barcode = s.toString();
                if (mHandler.hasMessages(EDIT_BARCODE_CODE)) {
                    mHandler.removeMessages(EDIT_BARCODE_CODE);
                }
                mHandler.sendEmptyMessageDelayed(EDIT_BARCODE_CODE, 1000);
                isUpdateData = true;
                updataBtn();
            }
        });

        //长
        EditInputFilter filter = new EditInputFilter();
        filter.setMaxValue(999);
        et_long.setFilters(new InputFilter[]{filter});
        et_long.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text and a lone "." are ignored so the user can keep typing a decimal. Writing
            // "100" back with setText calls this watcher again, which then stores "100" and
            // reschedules the recompute.
            @Override
            public void afterTextChanged(Editable s) {
                length = s.toString();
                if (TextUtils.isEmpty(length)) {
                    return;
                }
                if (".".equals(length)) {
                    return;
                }
                double volume = MathUtils.stringToDouble(length);
                if (volume > 100) {
                    length = 100 + "";
                    et_long.setText(length);
                    et_long.setSelection(et_long.getText().toString().length());
                }
                if (mHandler.hasMessages(EDIT_LONG_CODE)) {
                    mHandler.removeMessages(EDIT_LONG_CODE);
                }
                mHandler.sendEmptyMessageDelayed(EDIT_LONG_CODE, 1000);
                isUpdateData = true;
                updataBtn();

            }
        });
        //宽
        et_wide.setFilters(new InputFilter[]{filter});
        et_wide.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                width = s.toString();
                if (TextUtils.isEmpty(width)) {
                    return;
                }
                if (".".equals(width)) {
                    return;
                }
                double volume = MathUtils.stringToDouble(width);
                if (volume > 100) {
                    width = 100 + "";
                    et_wide.setText(width);
                    et_wide.setSelection(et_wide.getText().toString().length());
                }

                // Width and height post the same EDIT_LONG_CODE message as length. Editing any of
                // the three dimensions therefore restarts a single 1000 ms timer, and one volume
                // recompute covers all of them.
                if (mHandler.hasMessages(EDIT_LONG_CODE)) {
                    mHandler.removeMessages(EDIT_LONG_CODE);
                }
                mHandler.sendEmptyMessageDelayed(EDIT_LONG_CODE, 1000);
                isUpdateData = true;
                updataBtn();

            }
        });
        //高
        et_high.setFilters(new InputFilter[]{filter});
        et_high.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                height = s.toString();
                if (TextUtils.isEmpty(height)) {
                    return;
                }
                if (".".equals(height)) {
                    return;
                }
                double volume = MathUtils.stringToDouble(height);
                if (volume > 100) {
                    height = 100 + "";
                    et_high.setText(height);
                    et_high.setSelection(et_high.getText().toString().length());
                }

                if (mHandler.hasMessages(EDIT_LONG_CODE)) {
                    mHandler.removeMessages(EDIT_LONG_CODE);
                }
                mHandler.sendEmptyMessageDelayed(EDIT_LONG_CODE, 1000);
                isUpdateData = true;
                updataBtn();
            }
        });
    }

    /**
     * Message code for the per-row recompute. updateUnitType and updateUnitPosition keep the last
     * edited field and row so the keyboard-hide listener can re-post them.
     */
    private static final int UPDATA_UNIT_DATA = 19;
    private int updateUnitType;
    private int updateUnitPosition;

    /**
     * 处理消息
     */
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Copies the main barcode into the row titled as the largest unit, matched by title
            // rather than by index.
            case EDIT_BARCODE_CODE://条码
                if (unitSelectList != null && unitSelectList.size() != 0) {
                    for (int i = 0; i < unitSelectList.size(); i++) {
                        if ("最大单位".equals(unitSelectList.get(i).getTitle())) {
                            unitSelectList.get(i).setBarcode(barcode);
                        }
                    }
                    unitAdapter.notifyDataSetChanged();
                }
                break;
            // Volume is length × width × height, with trailing zeros stripped. For 10, 20 and 6
            // that is 1200. It becomes the largest unit's volume, and each other unit gets times ×
            // (1200 ÷ the largest unit's times). With largest times 12 and a unit whose times is
            // 6, that unit gets 600.
            case EDIT_LONG_CODE://长 宽 高
                //取最大单位
                if (!TextUtils.isEmpty(length) && !TextUtils.isEmpty(width) && !TextUtils.isEmpty(height)) {
                    volume = MathUtils.multiply(MathUtils.multiply(Double.valueOf(MathUtils.stringToDouble(length)), Double.valueOf(MathUtils.stringToDouble(width)), 6), new BigDecimal(Double.toString(MathUtils.stringToDouble(height))), 6).stripTrailingZeros().toPlainString();

                    if (unitSelectList != null && unitSelectList.size() != 0) {
                        if (!TextUtils.isEmpty(volume)) {
                            double divide_volume = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(volume)), unitSelectList.get(0).getTimes(), 6);
                            for (int i = 0; i < unitSelectList.size(); i++) {
                                if (i != 0) {
                                    unitSelectList.get(i).setVolume(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_volume)));
                                } else {
                                    unitSelectList.get(i).setVolume(volume);
                                }
                            }
                            unitAdapter.notifyDataSetChanged();
                        }
                    }
                }

                break;
            // Same proportional spread as the dimension case, starting from the current volume
            // field instead of a fresh product of the dimensions. Row 0 takes the value as typed.
            case EDIT_VOLUME_CODE: //体积
                if (unitSelectList != null && unitSelectList.size() != 0) {
                    if (!TextUtils.isEmpty(volume)) {
                        double divide_volume = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(volume)), unitSelectList.get(0).getTimes(), 6);
                        for (int i = 0; i < unitSelectList.size(); i++) {
                            if (i != 0) {
                                unitSelectList.get(i).setVolume(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_volume)));
                            } else {
                                unitSelectList.get(i).setVolume(volume);
                            }
                        }
                        unitAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Spreads the weight field: row 0 keeps it as typed, and each other row gets its own
            // times × (weight ÷ row 0 times). With weight 6 and row 0 times 12, a row with times 2
            // gets 1.
            case EDIT_WEIGHT_CODE://重量
                if (unitSelectList != null && unitSelectList.size() != 0) {
                    if (!TextUtils.isEmpty(weight)) {
                        double divide_weight = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(weight)), unitSelectList.get(0).getTimes(), 4);
                        for (int i = 0; i < unitSelectList.size(); i++) {
                            if (i != 0) {
                                unitSelectList.get(i).setWeight(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_weight)));
                            } else {
                                unitSelectList.get(i).setWeight(weight);
                            }
                        }
                        unitAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Cost, sale price and retail price follow the same pattern. Row 0 takes the field
            // value, and the other rows are scaled by times relative to row 0, using the
            // two-argument divide without an explicit scale.
            case EDIT_COST_CODE://成本
                if (unitSelectList != null && unitSelectList.size() != 0) {
                    if (!TextUtils.isEmpty(standardPrice)) {
                        double divide_price = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(standardPrice)), unitSelectList.get(0).getTimes());
                        for (int i = 0; i < unitSelectList.size(); i++) {
                            if (i != 0) {
                                unitSelectList.get(i).setStandardPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_price)));
                            } else {
                                unitSelectList.get(i).setStandardPrice(standardPrice);
                            }
                        }
                        unitAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case EDIT_SALE_CODE://销售价
                if (unitSelectList != null && unitSelectList.size() != 0) {
                    if (!TextUtils.isEmpty(listPrice)) {
                        double divide_price = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(listPrice)), unitSelectList.get(0).getTimes());
                        for (int i = 0; i < unitSelectList.size(); i++) {
                            if (i != 0) {
                                unitSelectList.get(i).setPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_price)));
                            } else {
                                unitSelectList.get(i).setPrice(listPrice);
                            }
                        }
                        unitAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case EDIT_RETAILPRICE_CODE://零售价
                if (unitSelectList != null && unitSelectList.size() != 0) {
                    if (!TextUtils.isEmpty(retailPrice)) {
                        double divide_price = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(retailPrice)), unitSelectList.get(0).getTimes());
                        for (int i = 0; i < unitSelectList.size(); i++) {
                            if (i != 0) {
                                unitSelectList.get(i).setRetailPrice(MathUtils.doubleTrans(MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_price)));
                            } else {
                                unitSelectList.get(i).setRetailPrice(retailPrice);
                            }
                        }
                        unitAdapter.notifyDataSetChanged();
                    }
                }
                break;
            // Recompute after an in-row edit. Only rows after the edited one change; rows above
            // it, and the edited row itself, keep their values.
            case UPDATA_UNIT_DATA:
                //刷新
                int type = msg.arg1;
                int position = msg.arg2;

                //单位列表可能已被重新选择而变短
                if (position >= unitSelectList.size()) {
                    return false;
                }

                int times = unitSelectList.get(position).getTimes();

                // Volume uses divide2 with scale 6, while the other types use divide with scale 4
                // or 3. Example: row 1 with times 6 and volume 300 gives 50 per base, and row 2
                // with times 1 becomes 50.
                if (type == 1) {//体积
                    String volume = unitSelectList.get(position).getVolume();
                    if (TextUtils.isEmpty(volume)) {
                        return false;
                    }
                    double divide_volume = MathUtils.divide2(MathUtils.stringToDouble(volume), times, 6);

                    int nextPosition = position + 1;//说明不是最后一个了
                    if (nextPosition < unitSelectList.size()) {
                        for (int i = nextPosition; i < unitSelectList.size(); i++) {
                            double volume_ret = MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_volume);
                            unitSelectList.get(i).setVolume(MathUtils.doubleTrans(volume_ret));
                        }
                    }
                } else if (type == 2) {//重量
                    String weight = unitSelectList.get(position).getWeight();
                    if (TextUtils.isEmpty(weight)) {
                        return false;
                    }
                    double divide_weight = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(weight)), times, 4);

                    int nextPosition = position + 1;//说明不是最后一个了
                    if (nextPosition < unitSelectList.size()) {
                        for (int i = nextPosition; i < unitSelectList.size(); i++) {
                            double weight_ret = MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_weight);
                            unitSelectList.get(i).setWeight(MathUtils.doubleTrans(weight_ret));
                        }
                    }
                } else if (type == 3) {//成本
                    String standardPrice = unitSelectList.get(position).getStandardPrice();
                    if (TextUtils.isEmpty(standardPrice)) {
                        return false;
                    }
                    double divide_price = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(standardPrice)), times, 3);
                    int nextPosition = position + 1;//说明不是最后一个了
                    if (nextPosition < unitSelectList.size()) {
                        for (int i = nextPosition; i < unitSelectList.size(); i++) {
                            double price_ret = MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_price);
                            unitSelectList.get(i).setStandardPrice(MathUtils.doubleTrans(price_ret));
                        }
                    }
                } else if (type == 4) {//销售价
                    String price = unitSelectList.get(position).getPrice();
                    if (TextUtils.isEmpty(price)) {
                        return false;
                    }
                    double divide_price = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(price)), times, 3);
                    int nextPosition = position + 1;//说明不是最后一个了
                    if (nextPosition < unitSelectList.size()) {
                        for (int i = nextPosition; i < unitSelectList.size(); i++) {
                            double price_ret = MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_price);
                            unitSelectList.get(i).setPrice(MathUtils.doubleTrans(price_ret));
                        }
                    }
                } else if (type == 5) {//零售价
                    String retailPrice = unitSelectList.get(position).getRetailPrice();
                    if (TextUtils.isEmpty(retailPrice)) {
                        return false;
                    }
                    double divide_price = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(retailPrice)), times, 3);
                    int nextPosition = position + 1;//说明不是最后一个了
                    if (nextPosition < unitSelectList.size()) {
                        for (int i = nextPosition; i < unitSelectList.size(); i++) {
                            double price_ret = MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_price);
                            unitSelectList.get(i).setRetailPrice(MathUtils.doubleTrans(price_ret));
                        }
                    }
                } else if (type == 6) {//临售价
                    String linshouPrice = unitSelectList.get(position).getLinshouPrice();
                    if (TextUtils.isEmpty(linshouPrice)) {
                        return false;
                    }
                    double divide_price = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(linshouPrice)), times, 3);
                    int nextPosition = position + 1;//说明不是最后一个了
                    if (nextPosition < unitSelectList.size()) {
                        for (int i = nextPosition; i < unitSelectList.size(); i++) {
                            double price_ret = MathUtils.multiply(unitSelectList.get(i).getTimes(), divide_price);
                            unitSelectList.get(i).setLinshouPrice(MathUtils.doubleTrans(price_ret));
                        }
                    }
                }

                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The camera permission is requested before the pick dialog opens. The lambda returns
            // null as the Unit result of the helper's callback, and an existing visible dialog
            // blocks a second one.
            case R.id.ll_add_image://添加图片

                PermissionHelper.INSTANCE.request(this, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    if (pickDialog != null && pickDialog.isShowing()) return null;
                    pickDialog = new ShowPickDialog(mContext);
                    pickDialog.setOnItemClickListener(new ShowPickDialog.OnItemClickListener() {
                        @Override
                        public void choosePhoto() {
                            // Passes the number of images already held, so the picker knows how
                            // many are used. Selected images return under PHOTO_REQUEST_GALLERY as
                            // JSON.
                            Intent intent = new Intent(mContext, ChooseImageActivity.class);
                            //限制5张图
                            intent.putExtra("imageNum", imageUrlList.size());
                            startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
                            pickDialog.dismiss();
                        }

                        @Override
                        public void pickPhone() {
                            //跳到拍照的界面
                            try {
                                // The photo is captured only when external storage is mounted. The
                                // camera writes into the URI from getUriForFile, and the absolute
                                // path is kept in mCurrentPhotoPath. Any exception while launching
                                // shows a toast instead of crashing, and the dialog is dismissed
                                // in every case.
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                    tempFile = new File(mContext.getExternalCacheDir(), PHOTO_FILE_NAME);
                                    mCurrentPhotoPath = tempFile.getAbsolutePath();
                                    outImageUri = getUriForFile(mContext, tempFile);
                                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outImageUri);
                                    startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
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
            // Clears the single legacy picture: the bitmap is recycled before its reference is
            // dropped, and the upload path and viewer path are cleared. The image strip and
            // imageUrlList are not touched.
            case R.id.ll_del://删除图片
                tv_load_picture.setVisibility(View.VISIBLE);
                ll_del.setVisibility(View.GONE);
                iv_picture.setVisibility(View.GONE);
                if (productBitmap != null) {
                    productBitmap.recycle();
                }
                productBitmap = null;
                relative_url = null;
                isUpdateData = true;
                file_path = null;
                updataBtn();
                break;
            case R.id.iv_scan://扫描主条码
                Intent intent = new Intent(mContext, ScanCodeActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, SCAN_BARCODE_CODE);
                isUpdateData = true;
                break;
            // Pre-fills the three-level category dialog only when the product's kind info has
            // exactly three levels. Otherwise the dialog opens with empty names and ids. On
            // confirm, only the third-level id is stored as category.
            case R.id.ll_category://分类
                List<CategoryBean> kindInfo = detailBean.getKindInfo();
                String cateName1 = "";
                String cateId1 = "";
                String cateName2 = "";
                String cateId2 = "";
                String cateName3 = "";
                String cateId3 = "";
                if (kindInfo != null && kindInfo.size() == 3) {
                    cateId1 = kindInfo.get(0).getId();
                    cateName1 = kindInfo.get(0).getName();
                    cateId2 = kindInfo.get(1).getId();
                    cateName2 = kindInfo.get(1).getName();
                    cateId3 = kindInfo.get(2).getId();
                    cateName3 = kindInfo.get(2).getName();
                }

                TheBottomProductCategoryListDialog dialog = new TheBottomProductCategoryListDialog(mContext, R.style.dialog, new TheBottomProductCategoryListDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String cateName1, String cateName2, String cateName3, String cateId1, String cateId2, String cateId3) {
                        if (confirm) {
                            tv_category.setText(cateName1 + "/" + cateName2 + "/" + cateName3);
                            category = cateId3;
                        }
                    }
                });
                dialog.setData(cateName1, cateName2, cateName3, cateId1, cateId2, cateId3);
                dialog.show();
                break;
            case R.id.ll_brand://品牌
                // Sends the brand names loaded by getAttribute. The chosen name comes back and is
                // mapped to an id in onActivityResult.
                Intent brandIntent = new Intent(mContext, ChooseBrandActivity.class);
                brandIntent.putExtra("jsonData", BaseApplication.mGson.toJson(mBrandSelectList));
                startActivityForResult(brandIntent, CHOOSE_BRAND_CODE);
                break;
            case R.id.ll_unit://单位
                // The chooser receives the full unit catalogue, the product state and the
                // product's original units. Its result is handled under CHOOSE_UNIT_CODE.
                Intent unitIntent = new Intent(mContext, ChooseUnitActivity.class);

                unitIntent.putExtra("jsonData", BaseApplication.mGson.toJson(mUnitList));
                unitIntent.putExtra("state", state);
                unitIntent.putExtra("updateUnitData", BaseApplication.mGson.toJson(detailBean.getUoms()));

                startActivityForResult(unitIntent, CHOOSE_UNIT_CODE);
                break;
            case R.id.ll_expirationDate://保质期
                Intent expirIntent = new Intent(mContext, ChooseExpirationDateActivity.class);
                startActivityForResult(expirIntent, CHOOSE_EXPIRATION_DATE_CODE);
                break;
            case R.id.ll_warning_number://预警数量
                Intent warningIntent = new Intent(mContext, ChooseWarningNumberActivity.class);
                startActivityForResult(warningIntent, CHOOSE_WARNING_NUMBER_CODE);
                break;
            case R.id.tv_submit://提交
                checkData();
                break;
        }
    }

    /**
     * Validates the form in display order and stops at the first failure with a toast. It requires
     * at least one image, name, barcode, category, units, brand, standard, shelf life, three
     * dimensions, both warning day counts, a quantity unless noticeUom is "1", and per unit a
     * barcode, volume, weight, cost and sale price. It also rejects duplicate unit barcodes, then
     * asks for confirmation.
     */
    public void checkData() {
        if (!isUpdateData) {
            return;
        }
        if (imageUrlList == null || imageUrlList.size() == 0) {
            toast("请上传图片");
            return;
        }
        // The text fields are read into the fields here because requestEditProduct sends the
        // fields and not the views.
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
        if (!"1".equals(noticeUom)) {
            if (TextUtils.isEmpty(noticeQty)) {
                toast("请选择提前天数");
                return;
            }
        }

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
                toast("请输入单位销售价");
                return;
            }
        }

        //判断是否存在相同sku码

        for (int i = 0; i < this.unitSelectList.size(); i++) {
            for (int j = 0; j < this.unitSelectList.size(); j++) {
                if (i != j) {
                    if (this.unitSelectList.get(i).getBarcode().equals(this.unitSelectList.get(j).getBarcode())) {
                        toast("存在相同的sku条码");
                        return;
                    }
                }
            }
        }

        // Only one confirmation dialog is shown at a time. Confirming starts the edit request, and
        // cancelling leaves the form as it is.
        if (commitDialog != null && commitDialog.isShowing()) return;
        commitDialog = new TowCommomDialog(mContext, "您确定要修改信息吗？", new TowCommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    requestEditProduct();
                    dialog.dismiss();
                }
            }
        });
        commitDialog.show();
    }

    /**
     * Runs in two passes when no thumbnail is held. The first pass uploads a thumbnail of the main
     * image and returns; uploadImgSuccess stores thumUrl and calls this method again, and the
     * second pass builds and sends the request. When thumUrl is already set, one pass is enough.
     */
    private void requestEditProduct() {
        RequestCreateGoodsBean bean = new RequestCreateGoodsBean();
        bean.setId(id);
        // The first image becomes the main one and every image gets its list index as its sort
        // number, so with three images the sort numbers are "0", "1" and "2".
        for (int i = 0; i < imageUrlList.size(); i++) {
            if (i == 0) {
                imageUrlList.get(i).setIsMain("1");
                imageUrlList.get(i).setSortNum(i + "");
            } else {
                imageUrlList.get(i).setIsMain("0");
                imageUrlList.get(i).setSortNum(i + "");
            }
        }


        if (TextUtils.isEmpty(thumUrl)) {
            // Index 0 is the current main image after any reorder or delete in the strip. The
            // local variable hides the file_path field inside this block.
            final String file_path = imageUrlList.get(0).getRealUrl();
            showLoadingDialog();
            // Glide's submit().get() blocks, so the download must run off the main thread inside
            // io(). If it throws, the loading dialog is dismissed and a message is shown, and no
            // edit request is sent on this path.
            io(() -> {
                try {
                    //加载网络图片
                    Bitmap bitmap = Glide.with(this)
                            .asBitmap()
                            .load(file_path)
                            .submit()
                            .get();
                    // Compresses the downloaded image and writes it to a file named by the current
                    // time in milliseconds, then uploads it with the thumbnail type that
                    // uploadImgSuccess checks for.
                    Bitmap bitmap1 = ImageUtils.compressImage70(bitmap);
                    File file = AppUtils.bitmapToFile(bitmap1, System.currentTimeMillis() + "");
                    requestUploadImage(file, "product_image_thum");

                } catch (Exception e) {
                    e.printStackTrace();
                    dimissDialog();
                    runOnUiThread(() -> toast("图片处理失败，请重试"));
                }
                return null;
            });
        } else {
            bean.setRelative_url(BaseApplication.mGson.toJson(imageUrlList));
            bean.setName(name);
            bean.setBrand(brand);
            bean.setBarcode(barcode);
            bean.setCategory(category);
            bean.setLength(length);
            bean.setWidth(width);
            bean.setHeight(height);
            bean.setNoticeDate(noticeDate);
            bean.setStandard(standard);
            bean.setShelfLife(shelfLife);
            bean.setShelfUom(shelfUom);
            bean.setNoticeQty(noticeQty);
            // For states "1" and "2" the removed units are appended after the current ones, so the
            // request carries both. For other states only the current units are sent.
            if ("2".equals(state) || "1".equals(state)) {
                List<ChooseUnitBean> updateList = new ArrayList<>();
                updateList.addAll(unitSelectList);
                if (removeUnitSelectList.size() > 0) {
                    updateList.addAll(removeUnitSelectList);
                }
                bean.setUoms(BaseApplication.mGson.toJson(updateList));
            } else {
                bean.setUoms(BaseApplication.mGson.toJson(unitSelectList));
            }

            bean.setNoticeUom(noticeUom);
            bean.setEndNoticeDate(endNoticeDate);
            bean.setThumUrl(thumUrl);
            mPresenter.edit(bean);
        }

    }


    /**
     * Uploads one file through the presenter. The reply arrives in uploadImgSuccess with the same
     * imageType, which decides whether it was the thumbnail or a product image.
     */
    private void requestUploadImage(File file, String imageType) {
        mPresenter.uploadImg(this, file, imageType);
    }

    /**
     * Only changes the submit button's background, never its clickability. The first drawable is
     * used only when every form field, isUpdateData and every unit's barcode, volume, weight, cost
     * and sale price are filled in; anything missing selects the second drawable.
     */
    public void updataBtn() {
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
                && !TextUtils.isEmpty(noticeUom)
                && !TextUtils.isEmpty(et_standard.getText().toString())
                && isUpdateData
        ) {

            boolean isNext = true;
            //判断单位是否完善
            for (int i = 0; i < this.unitSelectList.size(); i++) {
                ChooseUnitBean bean = this.unitSelectList.get(i);
                if (TextUtils.isEmpty(bean.getBarcode()) || TextUtils.isEmpty(bean.getVolume())
                        || TextUtils.isEmpty(bean.getWeight()) || TextUtils.isEmpty(bean.getStandardPrice())
                        || TextUtils.isEmpty(bean.getPrice())
                ) {
                    isNext = false;
                    break;
                }
            }
            if (isNext) {
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3);
            } else {
                tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
            }
        } else {
            tv_submit.setBackgroundResource(R.drawable.bg_round_blue_3_1677ff);
        }
    }

    /**
     * Activity request codes for the choosers. They share the numeric space with the photo and
     * scan codes in onActivityResult, so their values must stay distinct.
     */
    private static final int CHOOSE_BRAND_CODE = 3;
    private static final int CHOOSE_EXPIRATION_DATE_CODE = 4;
    private static final int CHOOSE_WARNING_NUMBER_CODE = 5;
    private static final int CHOOSE_UNIT_CODE = 6;
    private List<ProductAttributeBean.BrandBean> mBrandList;
    /**
     * Brand and category names are kept apart from their beans. The chooser screens receive the
     * names, and brand ids are looked up again by name in mBrandList.
     */
    private List<String> mBrandSelectList;
    private List<ProductAttributeBean.CategoryBean> mCategoryList;
    private List<String> mCategorySelectList;
    private List<ProductAttributeBean.UomsBean> mUnitList;
    private Context mContext;
    private String category;
    private String brand;
    private String barcode;
    private String standard;
    private String shelfLife;
    private String shelfUom;
    private String length;
    private String width;
    private String height;
    public String weight;
    private String standardPrice;
    private String listPrice;
    private String retailPrice;
    private String noticeDate;
    private String endNoticeDate;
    /**
     * Starts as an empty string, so checkData asks for a quantity until one is chosen or the
     * product's stored minimum quantity is loaded.
     */
    private String noticeQty = "";
    private String noticeUom;
    private String volume;
    private String name;
    private String model;
    private ProductDetailBean detailBean;
    private String state;
    private String id;
    /**
     * The same list instance is held by unitAdapter, so it is only ever cleared and refilled in
     * place. Index 0 is the largest unit, and its times value is the divisor in every proportional
     * recompute.
     */
    private List<ChooseUnitBean> unitSelectList;
    private ProductUnitAdapter unitAdapter;
    private TowCommomDialog commitDialog;

    /**
     * Presenter callback with the attribute catalogue. It appends to the name lists, so a second
     * call would add duplicates, and it stores the unit catalogue sent to the unit chooser.
     */
    @Override
    public void getAttribute(ProductAttributeBean bean) {

        if (bean.getCategory() != null) {
            mCategoryList = bean.getCategory();
            for (int i = 0; i < bean.getCategory().size(); i++) {
                mCategorySelectList.add(bean.getCategory().get(i).getName());
            }
        }

        if (bean.getBrand() != null) {
            mBrandList = bean.getBrand();
            for (int i = 0; i < mBrandList.size(); i++) {
                mBrandSelectList.add(mBrandList.get(i).getName());
            }
        }

        mUnitList = bean.getUoms();
    }

    /**
     * Called after a successful edit. A ProductUpdateEvent is posted on the default EventBus
     * before the toast and finish.
     */
    @Override
    public void createNewSuccess() {
        EventBus.getDefault().post(new ProductUpdateEvent());
        toast("修改成功");
        finish();
    }

    /**
     * The thumbnail upload only stores the path and restarts requestEditProduct. Any other upload
     * is appended to imageUrlList and to the strip at the same moment, so both lists gain one
     * entry at the same index.
     */
    @Override
    public void uploadImgSuccess(UploadImageBean.ResultBean bean, String imageType) {
        if (imageType.equals("product_image_thum")) {
            thumUrl = bean.getPath();
            requestEditProduct();
            return;
        }
        showTips("已上传");
        relative_url = bean.getPath();
        file_path = bean.getFile_path();
        RelativeUrlBean imageUrlBean = new RelativeUrlBean();
        imageUrlBean.setUrl(bean.getPath());
        imageUrlBean.setRealUrl(bean.getFile_path());
        imageUrlList.add(imageUrlBean);
        tv_image_num.setText(imageUrlList.size() + "/5");

        addPicView(bean.getFile_path());
        updataBtn();
    }

    @Override
    public void uploadImgList(UploadImgBean bean, int type) {

    }

    @Override
    public void uploadError(int type) {

    }

    @Override
    public void getTemplateList(List<TemplateListBean.DataBean> data) {

    }

    @Override
    public void getTemplateInfo(TemplateBean bean) {

    }

    /**
     * Moves the dialog dismissal to the UI thread because it is also called from the background
     * io() task.
     */
    @Override
    public void dimissDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dimssLoadingDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_BARCODE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                // Setting the text fires the barcode watcher, which debounces and copies the value
                // into the largest unit row.
                et_barCode.setText(result);
                isUpdateData = true;
            }
            return;
        } else if (requestCode == SCAN_BARCODE_UNIT_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String result = bundle.getString("result");
                if (unitSelectList != null) {
                    // Updates only the row whose index equals selectUnitPosition and refreshes
                    // just that item.
                    for (int i = 0; i < unitSelectList.size(); i++) {
                        if (i == selectUnitPosition) {
                            unitSelectList.get(i).setBarcode(result);
                            unitAdapter.notifyItemChanged(selectUnitPosition);
                            break;
                        }
                    }
                    isUpdateData = true;
                    updataBtn();
                }
            }
            return;
        } else if (requestCode == CHOOSE_BRAND_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String brandStr = bundle.getString("brand");
                tv_brand.setText(brandStr);

                // Maps the chosen brand name back to its id by the first exact name match. If no
                // name matches, brand keeps its previous id while the label shows the new name.
                for (int i = 0; i < mBrandList.size(); i++) {
                    if (mBrandList.get(i).getName().equals(brandStr)) {
                        brand = mBrandList.get(i).getId();
                        break;
                    }
                }
                isUpdateData = true;//是否可以更新数据
                updataBtn();
            }
            return;
        } else if (requestCode == CHOOSE_EXPIRATION_DATE_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                String unit = bundle.getString("unit");
                String number = bundle.getString("number");
                tv_expirationDate.setText(number + "(" + unit + ")");

                // The two warning periods are derived from the shelf life in days, rounded up:
                // two-thirds for the near-expiry warning and one-third for the expiry warning. 1
                // year is 365 days, giving 244 and 122. 6 months is 180 days, giving 120 and 60.
                // 10 days gives 7 and 4.
                if ("年".equals(unit)) {
                    double aCeilDouble = MathUtils.stringToDouble(number) * 365 * 2 / 3;
                    int noticeDateInt = (int) Math.ceil(aCeilDouble);
                    et_next_period.setText(noticeDateInt + "");
                    aCeilDouble = MathUtils.stringToDouble(number) * 365 * 1 / 3;
                    int endDateInt = (int) Math.ceil(aCeilDouble);
                    et_expire.setText(endDateInt + "");

                    shelfUom = "1";
                } else if ("月".equals(unit)) {
                    double aCeilDouble = MathUtils.stringToDouble(number) * 30 * 2 / 3;
                    int noticeDateInt = (int) Math.ceil(aCeilDouble);
                    et_next_period.setText(noticeDateInt + "");
                    aCeilDouble = MathUtils.stringToDouble(number) * 30 * 1 / 3;
                    int endDateInt = (int) Math.ceil(aCeilDouble);
                    et_expire.setText(endDateInt + "");
                    shelfUom = "2";
                } else {
                    double aCeilDouble = MathUtils.stringToDouble(number) * 2 / 3;
                    int noticeDateInt = (int) Math.ceil(aCeilDouble);
                    et_next_period.setText(noticeDateInt + "");
                    aCeilDouble = MathUtils.stringToDouble(number) * 1 / 3;
                    int endDateInt = (int) Math.ceil(aCeilDouble);
                    et_expire.setText(endDateInt + "");
                    shelfUom = "3";
                }
                shelfLife = number + "";
                isUpdateData = true;
                updataBtn();
            }

            return;
        } else if (requestCode == CHOOSE_UNIT_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String unitData = data.getExtras().getString("unitData");
                List<ChooseUnitBean> selectList = BaseApplication.mGson.fromJson(unitData, new TypeToken<List<ChooseUnitBean>>() {
                }.getType());

                // Three outcomes. If state is set and either state is "1" or "2" with at least one
                // unit, or supplierKind is "4", volume, weight and all prices are scaled. If state
                // is set otherwise, only the prices are scaled. If state is empty, the same values
                // are copied unchanged into every unit.
                if (!TextUtils.isEmpty(state)) {
                    String supplierKind = SpUtils.getString(getApplication(), "supplierKind", "");
                    if (("2".equals(state) || "1".equals(state)) && selectList.size() > 0 || "4".equals(supplierKind)) {
                        if (selectList != null) {
                            StringBuffer unit = new StringBuffer();
                            // The first returned unit is taken as the largest, and its times value
                            // is the divisor. Each later unit gets its own times × (field value ÷
                            // maxTimes), while unit 0 gets the field value as it is.
                            int maxTimes = selectList.get(0).getTimes();
                            for (int j = 0; j < selectList.size(); j++) {
                                unit.append(selectList.get(j).getUnit());

                                if (j != selectList.size() - 1) {
                                    unit.append(",");
                                }

                                // The main barcode, if set, overwrites the barcode of any unit
                                // titled as the largest, which keeps the two in step after a
                                // reselection.
                                if (!TextUtils.isEmpty(barcode)) {
                                    if ("最大单位".equals(selectList.get(j).getTitle())) {
                                        selectList.get(j).setBarcode(barcode);
                                    }
                                }
                                //选择完最大单位 系统按比例计算体积 重量 成本 销售价
                                if (j == 0) {
                                    //体积
                                    if (!TextUtils.isEmpty(volume)) {
                                        selectList.get(j).setVolume(volume);
                                    }
                                } else {
                                    //体积
                                    if (!TextUtils.isEmpty(volume)) {
                                        double divide_volume = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(volume)), maxTimes, 6);
                                        selectList.get(j).setVolume(MathUtils.doubleTrans(MathUtils.multiply(selectList.get(j).getTimes(), divide_volume)));
                                    }
                                }
                                if (j == 0) {
                                    //重量
                                    if (!TextUtils.isEmpty(weight)) {
                                        selectList.get(j).setWeight(weight);
                                    }
                                } else {
                                    //重量
                                    if (!TextUtils.isEmpty(weight)) {
                                        double divide_weight = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(weight)), maxTimes, 4);
                                        selectList.get(j).setWeight(MathUtils.doubleTrans(MathUtils.multiply(selectList.get(j).getTimes(), divide_weight)));
                                    }
                                }
                                if (j == 0) {
                                    //成本
                                    if (!TextUtils.isEmpty(standardPrice)) {
                                        selectList.get(j).setStandardPrice(standardPrice);
                                    }
                                } else {
                                    //成本
                                    if (!TextUtils.isEmpty(standardPrice)) {
                                        double divide = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(standardPrice)), maxTimes);
                                        selectList.get(j).setStandardPrice(MathUtils.doubleTrans(MathUtils.multiply(selectList.get(j).getTimes(), divide)));
                                    }
                                }
                                if (j == 0) {
                                    if (!TextUtils.isEmpty(listPrice)) {
                                        selectList.get(j).setPrice(listPrice);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(listPrice)) {
                                        //销售价
                                        double divide = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(listPrice)), maxTimes);

                                        selectList.get(j).setPrice(MathUtils.doubleTrans(MathUtils.multiply(selectList.get(j).getTimes(), divide)));
                                    }
                                }

                                if (j == 0) {
                                    if (!TextUtils.isEmpty(retailPrice)) {
                                        selectList.get(j).setRetailPrice(retailPrice);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(retailPrice)) {
                                        //零售价
                                        double divide_retail = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(retailPrice)), maxTimes);
                                        selectList.get(j).setRetailPrice(MathUtils.doubleTrans(MathUtils.multiply(selectList.get(j).getTimes(), divide_retail)));
                                    }
                                }
                            }
                            unitSelectList.clear();
                            unitSelectList.addAll(selectList);

                            tv_unit.setText(unit.toString());
                            unitAdapter.notifyDataSetChanged();

                            if(unitSelectList.size()>0){
                                tv_unit_tip.setVisibility(View.GONE);
                            }else{
                                tv_unit_tip.setVisibility(View.VISIBLE);
                            }
                        }

                        //副单位移除的数据
                        String unitDataRemove = data.getExtras().getString("removeData");
                        List<ChooseUnitBean> updateListRemove = BaseApplication.mGson.fromJson(unitDataRemove, new TypeToken<List<ChooseUnitBean>>() {
                        }.getType());
                        if (updateListRemove != null && updateListRemove.size() > 0) {
                            removeUnitSelectList.addAll(updateListRemove);
                        }
                    } else {
                        if (selectList != null && selectList.size() > 0) {
                            StringBuffer unit = new StringBuffer();
                            int maxTimes = selectList.get(0).getTimes();
                            for (int j = 0; j < selectList.size(); j++) {
                                unit.append(selectList.get(j).getUnit());

                                if (j != selectList.size() - 1) {
                                    unit.append(",");
                                }

                                if (!TextUtils.isEmpty(barcode)) {
                                    if ("最大单位".equals(selectList.get(j).getTitle())) {
                                        selectList.get(j).setBarcode(barcode);
                                    }
                                }
                                //选择完最大单位 系统按比例计算成本  销售价
                                if (j == 0) {
                                    //成本
                                    if (!TextUtils.isEmpty(standardPrice)) {
                                        selectList.get(j).setStandardPrice(standardPrice);
                                    }
                                } else {
                                    //成本
                                    if (!TextUtils.isEmpty(standardPrice)) {
                                        double divide = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(standardPrice)), maxTimes);
                                        selectList.get(j).setStandardPrice(MathUtils.doubleTrans(MathUtils.multiply(selectList.get(j).getTimes(), divide)));
                                    }
                                }
                                if (j == 0) {
                                    if (!TextUtils.isEmpty(listPrice)) {
                                        selectList.get(j).setPrice(listPrice);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(listPrice)) {
                                        //销售价
                                        double divide = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(listPrice)), maxTimes);

                                        selectList.get(j).setPrice(MathUtils.doubleTrans(MathUtils.multiply(selectList.get(j).getTimes(), divide)));
                                    }
                                }

                                if (j == 0) {
                                    if (!TextUtils.isEmpty(retailPrice)) {
                                        selectList.get(j).setRetailPrice(retailPrice);
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(retailPrice)) {
                                        //零售价
                                        double divide_retail = MathUtils.divide(Double.valueOf(MathUtils.stringToDouble(retailPrice)), maxTimes);
                                        selectList.get(j).setRetailPrice(MathUtils.doubleTrans(MathUtils.multiply(selectList.get(j).getTimes(), divide_retail)));
                                    }
                                }
                            }
                            unitSelectList.clear();
                            unitSelectList.addAll(selectList);

                            if(unitSelectList.size()>0){
                                tv_unit_tip.setVisibility(View.GONE);
                            }else{
                                tv_unit_tip.setVisibility(View.VISIBLE);
                            }

                            tv_unit.setText(unit.toString());
                            unitAdapter.notifyDataSetChanged();
                        }
                    }
                } else if (selectList != null) {
                    StringBuffer unit = new StringBuffer();
                    for (int j = 0; j < selectList.size(); j++) {
                        unit.append(selectList.get(j).getUnit());
                        if (j != selectList.size() - 1) {
                            unit.append(",");
                        }

                        if (!TextUtils.isEmpty(barcode)) {
                            if ("最大单位".equals(selectList.get(j).getTitle())) {
                                selectList.get(j).setBarcode(barcode);
                            }
                        }
                        if (!TextUtils.isEmpty(volume)) {
                            selectList.get(j).setVolume(volume);
                        }
                        if (!TextUtils.isEmpty(weight)) {
                            selectList.get(j).setWeight(weight);
                        }
                        if (!TextUtils.isEmpty(standardPrice)) {
                            selectList.get(j).setStandardPrice(standardPrice);
                        }
                        if (!TextUtils.isEmpty(listPrice)) {
                            selectList.get(j).setPrice(listPrice);
                        }
                        if (!TextUtils.isEmpty(retailPrice)) {
                            selectList.get(j).setRetailPrice(retailPrice);
                        }
                    }
                    unitSelectList.clear();
                    unitSelectList.addAll(selectList);

                    if(unitSelectList.size()>0){
                        tv_unit_tip.setVisibility(View.GONE);
                    }else{
                        tv_unit_tip.setVisibility(View.VISIBLE);
                    }
                    tv_unit.setText(unit.toString());
                    unitAdapter.notifyDataSetChanged();
                }
                isUpdateData = true;//是否可以更新数据
                updataBtn();
            }
            return;
        } else if (requestCode == CHOOSE_WARNING_NUMBER_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                // "1" turns the warning off and stores quantity "0". "2" keeps the returned number
                // against the smallest unit. Any other value keeps it against the largest unit.
                noticeUom = data.getExtras().getString("noticeUom");
                if ("1".equals(noticeUom)) {
                    tv_warning_number.setText("不预警");
                    noticeQty = 0 + "";
                } else if ("2".equals(noticeUom)) {
                    noticeQty = data.getExtras().getString("number");
                    tv_warning_number.setText(noticeQty + "(最小单位)");
                } else {
                    noticeQty = data.getExtras().getString("number");
                    tv_warning_number.setText(noticeQty + "(最大单位)");
                }
                isUpdateData = true;//是否可以更新数据
                updataBtn();
            }
            return;
        } else if (requestCode == PHOTO_REQUEST_GALLERY && resultCode == RESULT_OK) {
            if (data != null) {
                isUpdateData = true;//是否可以更新数据
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    String json = bundle.getString("jsonData");
                    if (json != null) {
                        // The picked images are uploaded as a batch through the presenter,
                        // starting at index 0. Each success comes back through uploadImgSuccess
                        // and is appended to the strip.
                        imageModelList = BaseApplication.mGson.fromJson(json, new TypeToken<List<ImageModel>>() {
                        }.getType());
                        showLoadingDialog();
                        mPresenter.uploadImg(this, imageModelList, 0, "product_image");
                    }
                    updataBtn();
                }
            }
            return;
        } else if (requestCode == PHOTO_REQUEST_CAREMA && resultCode == RESULT_OK) {
            // Storage is checked again because the camera result could come back after the card
            // was removed.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { //判断存储卡是否可用
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                if (tempFile == null) {
                    return;
                }
                // The photo is read back through the same URI scheme used to capture it, and
                // rotated by the angle read from the image's own orientation data before upload.
                Uri photoPathURI = getUriForFile(mContext, tempFile);
                int rotate = ImageUtils.readPictureDegree(tempFile.getPath());
                productBitmap = ImageUtils.returnRotatePhoto2(mContext, photoPathURI, rotate);
                if (productBitmap != null) {
                    // Compression and file writing run on a new thread. The upload callback uses
                    // the "product_image" type, so it is appended to the strip like a gallery
                    // image.
                    new Thread(new Runnable() {
                        public void run() {
                            File file = AppUtils.bitmapToFile(ImageUtils.compressImage80(productBitmap), System.currentTimeMillis() + "");
                            requestUploadImage(file, "product_image");
                        }
                    }).start();
                }
                isUpdateData = true;//是否可以更新数据
                updataBtn();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
    }

    /**
     * Inflates one thumbnail, wires its delete, preview and set-as-main actions, appends it to
     * picViewList and to the container, and updates the layout, the main-image label and the add
     * button. Callers must add the matching URL bean to imageUrlList at the same index.
     */
    public void addPicView(String imagePath) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_product_image, null);
        ImageView iv_image_info = view.findViewById(R.id.iv_image_info);
        TextView tv_image_tip = view.findViewById(R.id.tv_image_tip);
        LinearLayout ll_del = view.findViewById(R.id.ll_del);

        GlideUtils.loadImageRound(mContext, imagePath, iv_image_info);

        ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is read before removal, and the same index is then removed from
                // imageUrlList, which keeps the two lists aligned. thumUrl is cleared on every
                // delete, so the next submit rebuilds the thumbnail.
                int curPosition = picViewList.indexOf(view);
                picViewList.remove(view);
                ll_container_image.removeView(view);

                if (imageUrlList.size() > 0 && imageUrlList.size() > curPosition) {
                    imageUrlList.remove(curPosition);
                    tv_image_num.setText(imageUrlList.size() + "/5");
                }
                thumUrl = "";

                if (picViewList.size() >= 5) {
                    ll_add_image.setVisibility(View.GONE);
                } else {
                    ll_add_image.setVisibility(View.VISIBLE);
                }


                // When the main image is deleted, the new first view is relabelled as the main
                // image. Other labels keep their text.
                if (curPosition == 0) {
                    //是否需要替换
                    if (picViewList.size() > 0) {
                        View mainView = picViewList.get(0);
                        TextView tv_image_tip = mainView.findViewById(R.id.tv_image_tip);
                        tv_image_tip.setText("主图");
                        tv_image_tip.setTextColor(Color.parseColor("#FFFFFF"));
                        tv_image_tip.setBackgroundResource(R.drawable.bg_round_gray3_3);
                    }

                }
                //重新计算layout_params
                if (picViewList.size() >= 3) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
                    layoutParams.gravity = Gravity.CENTER_VERTICAL;
                    ll_container.setLayoutParams(layoutParams);
                } else {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
                    layoutParams.gravity = Gravity.CENTER;
                    ll_container.setLayoutParams(layoutParams);
                    if (picViewList.size() == 0) {
                        tv_add_tip.setVisibility(View.VISIBLE);
                    }
                }


            }
        });

        iv_image_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(imagePath);
                if (imageList.size() > 0) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, imagePath, imageList);
                } else {
                    Toast toast = Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });
        tv_image_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否设置为主图
                TowCommomDialog towCommomDialog = new TowCommomDialog(mContext, "请确认是否将此图设置为主图？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        if (confirm) {
                            // Moves the chosen view and its URL bean to index 0 in both lists and
                            // in the container, then relabels every view so only index 0 reads as
                            // the main image. thumUrl is cleared so the new main image gets a
                            // fresh thumbnail on submit.
                            int curPosition = picViewList.indexOf(view);
                            View top = picViewList.remove(curPosition);
                            ll_container_image.removeView(view);
                            picViewList.add(0, top);
                            ll_container_image.addView(top, 0);
                            RelativeUrlBean imageUrlBean = imageUrlList.remove(curPosition);
                            imageUrlList.add(0, imageUrlBean);
                            thumUrl = "";
                            for (int i = 0; i < picViewList.size(); i++) {
                                View cur = picViewList.get(i);
                                TextView tv_image_tip = cur.findViewById(R.id.tv_image_tip);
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
                towCommomDialog.show();
            }
        });

        picViewList.add(view);


        //重新计算layout_params
        if (picViewList.size() >= 3) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            ll_container.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ll_container.getLayoutParams());
            layoutParams.gravity = Gravity.CENTER;
            ll_container.setLayoutParams(layoutParams);
        }

        // A new view is labelled as the main image only when it is the first in the strip. Any
        // later view gets the set-as-main label, since it is appended after the current main
        // image.
        if (picViewList.size() >= 1) {
            tv_add_tip.setVisibility(View.GONE);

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

        ll_container_image.addView(view);

        // Posted with a 100 ms delay so the scroll runs after the added view has been laid out,
        // and the strip returns to its left end.
        horizontalScrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
            }
        }, 100);

        // At five thumbnails the add button is hidden, and below five it is shown again.
        if (picViewList.size() >= 5) {
            ll_add_image.setVisibility(View.GONE);
        } else {
            ll_add_image.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Throws NullPointerException on a null context or file. From Android 7.0 (API 24) a content
     * URI is built through FileProvider with the app's authority, because sharing a file URI with
     * another app fails there; on older versions a plain file URI is returned.
     */
    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), "com.zxgp.xylogisticsSupplier.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * productBitmap holds the rotated camera photo until it is recycled by the delete button.
     * relative_url and file_path hold the last uploaded product image's server path and display
     * path.
     */
    private Bitmap productBitmap;
    private String relative_url;
    private String file_path;


    /**
     * Removes the pending barcode, unit-recompute and retail-price messages and detaches the
     * keyboard listener. Pending dimension messages can still arrive after this point, and the
     * weak reference inside MyHandler is what limits them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler.hasMessages(EDIT_BARCODE_CODE)) {
            mHandler.removeMessages(EDIT_BARCODE_CODE);
        }
        if (mHandler.hasMessages(UPDATA_UNIT_DATA)) {
            mHandler.removeMessages(UPDATA_UNIT_DATA);
        }
        if (mHandler.hasMessages(EDIT_RETAILPRICE_CODE)) {
            mHandler.removeMessages(EDIT_RETAILPRICE_CODE);
        }
        SoftKeyBoardListener.removeGlobalOnLayoutListener();

    }

    /**
     * Static with a weak reference, so delayed messages queued for up to a second do not keep a
     * finished activity in memory. A message that arrives after the activity has been collected is
     * dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<UpdateProductActivity> mActivityReference;

        MyHandler(UpdateProductActivity activity) {
            this.mActivityReference = new WeakReference<UpdateProductActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            UpdateProductActivity activity = mActivityReference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    /**
     * Shared watcher for the name, standard and both warning-day fields. These fields need no
     * recompute, only a refresh of the submit button's look.
     */
    private class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            isUpdateData = true;//是否可以更新数据
            updataBtn();
        }
    }

    private String mCurrentPhotoPath;
    /**
     * Images returned by the gallery picker, kept so the presenter's batch upload can walk through
     * them.
     */
    private List<ImageModel> imageModelList;
    private ShowPickDialog pickDialog;
    private Uri outImageUri;
}
