/*
 * Builds the form for creating or editing a product: name, price, description, a three-level
 * category, brand, source address, color and size rows with stock counts, lining and style labels,
 * main images, detail images and a video. onCreate registers a broadcast receiver. With the "edit"
 * action it fetches the existing product (request code 8), fills the form from it and downloads
 * its images through MyTask into the static lists in Bimp that the two grid adapters display.
 * Tapping release validates the form. convertHandler then sizes the Bimp file arrays and starts
 * three conversion tasks, each of which broadcasts an id of 1, 2 or 3 when done. The receiver sums
 * these ids and calls addGoods once the sum reaches 6. Every server reply returns to onScuess
 * keyed by its request code.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.AddMerchandiseDragAdapter;
import com.vellavex.hhcrelease.adapter.AddressWindowAdapter;
import com.vellavex.hhcrelease.app.ActivityManagers;
import com.vellavex.hhcrelease.common.android.ScreenUtils;
import com.vellavex.hhcrelease.common.java.BeanUtils;
import com.vellavex.hhcrelease.common.preferences.RemeberCheck;
import com.vellavex.hhcrelease.entity.Bimp;
import com.vellavex.hhcrelease.entity.ColorOrSize;
import com.vellavex.hhcrelease.entity.ImageItem;
import com.vellavex.hhcrelease.entity.Merchandise;
import com.vellavex.hhcrelease.entity.MerchandiseSpecification;
import com.vellavex.hhcrelease.entity.MyMerchandise;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.entity.SpecificationEntity;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.http.HttpHelper;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.minterface.RequestCanCleCallBack;
import com.vellavex.hhcrelease.utils.CameraUtils;
import com.vellavex.hhcrelease.utils.FileUtils;
import com.vellavex.hhcrelease.utils.ImageUtils;
import com.vellavex.hhcrelease.utils.MyAsyncTask;
import com.vellavex.hhcrelease.view.AddMerchandiseDragGrid;
import com.vellavex.hhcrelease.view.AddProgressDialog;
import com.vellavex.hhcrelease.view.CustomizeEditText;
import com.vellavex.hhcrelease.view.MerchandiseClassifyWindow;
import com.vellavex.hhcrelease.view.ProgressDialog;
import com.vellavex.hhcrelease.view.SelectImageWindow;
import com.vellavex.hhcrelease.view.TitleBarView;
import com.vellavex.hhcrelease.view.popuwindow.SelectVideoWindow;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 新增商品页面
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
@SuppressLint("HandlerLeak")
public class AddMerchandiseActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        RequestCallBack<ResultItem>, CustomizeEditText.CustomFocusChangeListener,
		RequestCanCleCallBack<ResultItem>
         {

    /**
     * Request codes for startActivityForResult. MAIN_CAMERA and DETAILS_CAMERA are also reused as
     * handler message codes that refresh the matching grid, and 999 is the message code for
     * download progress.
     */
    private static final int MAIN_CAMERA = 65;  //主图拍照
    private static final int MAIN_ALBUM = 66;  //主图相册
    private static final int DETAILS_CAMERA = 67; //详情图拍照
    private static final int DETAILS_ALBUM = 68; //详情图相册
    private static final int COLOR = 88; //请求选择规格
    private static final int STYLE = 89; //请求面料款式
    /**
     * Action of the broadcast each conversion task sends when its files are ready. The extra "id"
     * (1, 2 or 3) tells the receiver which task finished.
     */
    public static final String FILTER = "initImg";

    /**
     * 标题栏
     */
    @InjectView(R.id.title_bar)
    protected TitleBarView titleBar;
    /**
     * 商品主图
     */
    @InjectView(R.id.id_addMerchandise_imageList)
    protected AddMerchandiseDragGrid dragGrid;

    /**
     * Wraps the static Bimp.MerchandiseMainImage list, so adding to that list and then calling
     * notifyDataSetChanged shows the new image. A tap on the grid's last cell opens the image
     * picker.
     */
    private AddMerchandiseDragAdapter dragGridAdapter;  //主图片适配器

    /**
     * 商品名称
     */
    @InjectView(R.id.id_addMerchandise_merchandiseName)
    protected CustomizeEditText merchandiseNameEditText;

    /**
     * 一级分类
     */
    @InjectView(R.id.id_addMerchandise_firstText)
    protected TextView firstTextView;
    
    /**
     *  二级分类
     */
    @InjectView(R.id.id_addMerchandise_secondText)
    protected TextView secondTextView;
    /**
     * 三级分类
     */
    @InjectView(R.id.id_addMerchandise_thirdlyText)
    protected TextView thirdlyTextView;
    
    /**
     * 品牌
     */
    @InjectView(R.id.id_addMerchandise_brandText)
    protected TextView brandTextView;
    
    /**
     * 视频缩略图
     */
    @InjectView(R.id.id_addMerchandise_videoImg)
    protected ImageView videoImg;
    /**
     * 商品描述
     */
    @InjectView(R.id.id_addMerchandise_merchandiseDescribe)
    protected CustomizeEditText merchandiseDescribeEditText;
    
    /**
     * 商品详情图
     */
    @InjectView(R.id.id_addMerchandise_merchandiseDetailsImage)
    protected AddMerchandiseDragGrid merchandiseDetailsGridView;
    private AddMerchandiseDragAdapter detailsAdapter; //详情图片适配器

    /**
     * 发布
     */
    @InjectView(R.id.id_addMerchandise_release)
    protected Button releaseButton;
    private Context mContext;

    /**
     * 分类和品牌弹窗
     */
    private MerchandiseClassifyWindow popuWindow;

    /**
     * 选择弹窗
     */
    private SelectImageWindow window;
    private SelectVideoWindow videoWindow;

    /**
     * 分销价格
     */
    @InjectView(R.id.id_addMerchandise_retailStorePrice)
    protected CustomizeEditText retailStorePriceEditText;

    /**
     *  商品规格
     */
    @InjectView(R.id.id_addMerchandise_merchandiseSpecification)
    protected TextView merchandiseSpecification;
    
    /**
     *  商品款式
     */
    @InjectView(R.id.id_addMerchandise_merchandiseStyle)
    protected TextView merchandiseStyle;

    /**
     *  商品地址
     */
    @InjectView(R.id.id_addMerchandise_merchandiseAddress)
    protected TextView merchandiseAddressEdit;
    /**
     * Filled by initColorAndSize. The arrays are replaced only when the matching response list is
     * non-empty.
     */
    private String[] colorArray;
    private String[] sizeArray;
    /**
     * colorList and sizeList hold every offered option, and isClick marks the chosen ones.
     * attributeItems holds one Merchandise per chosen color with its size and stock rows; release
     * validation, color image files and the upload all read it.
     */
    private ArrayList<ColorOrSize> colorList = new ArrayList<ColorOrSize>();
    private ArrayList<ColorOrSize> sizeList = new ArrayList<ColorOrSize>();
    private List<Merchandise> attributeItems = new ArrayList<Merchandise>();
    /**
     * 衬里
     */
    private List<ColorOrSize> liningArray = new ArrayList<ColorOrSize>();
    /**
     * 款式
     */
    private List<ColorOrSize> styleArray = new ArrayList<ColorOrSize>();
    /**
     * -1 means not chosen. Release refuses while thirdlyId is -1, and the second and third level
     * buttons refuse while their parent is -1.
     */
    private int secondId = -1;
    private int thirdlyId = -1;
    private int firstId = -1;

    private int brandId = -1;
    /**
     * Positions of the last pick, handed to MerchandiseClassifyWindow together with each list; -1
     * when nothing is picked.
     */
    private int firstPosition = -1;
    private int secondPosition = -1;
    private int thirdlyPosition = -1;
    private int brandPosition=-1;
    private int merchandiseId = -1;

    /**
     * Copied from the edit fields on release, then read by the broadcast receiver when it calls
     * addGoods. In edit mode name is also set by initView and used by MyTask as the download file
     * name.
     */
    String name;
    String details;
    String salePrice;
    private String imagePath;
    private String action;
    /**
     * Holds a remote address in edit mode, or a local path after a video is picked or recorded.
     * The receiver uploads a video file only when Bimp.videoFilePath does not start with "http".
     */
    String videoUrl;
    String nameKey = "";
    private AddressWindowAdapter nameAdapter;
    int px = 0;
    
    /**
     * 上传商品进度弹窗
     */
    AddProgressDialog addProgressDialog;
    List<String> nameList=new ArrayList<String>();
    /**
     * 0 means no source address, and release refuses on 0. It is set by initView, by the address
     * picker result (1009) and by the supplier lookup (10000).
     */
    int sourceAddressId=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_merchandise);
		// Must follow setContentView, since the injector looks the views up in the inflated
		// layout.
		ButterKnife.inject(this);
		ActivityManagers.getInstance().addActivity(this);
		mContext=this;
		IntentFilter filter=new IntentFilter();
		filter.addAction(FILTER);
		// Registered here and unregistered in onDestroy. It only reacts to the FILTER action sent
		// by the conversion tasks.
		this.registerReceiver(broadcastReceiver, filter);
		px=ScreenUtils.getScreenWidth(mContext)/4;
		initTitle();
		initDragGridAdapter();
		initDetailsAdapter();
		retailStorePriceEditText.setFocusableInTouchMode(true);
		// The "edit" action loads the product given by the "merchandiseId" extra. Its reply (code
		// 8) fills the form and starts the image downloads; any other action starts with an empty
		// form.
		action=getIntent().getAction();
		if(action.equals("edit")){
			merchandiseId=getIntent().getExtras().getInt("merchandiseId");
			getMerchandiseMessage(8, merchandiseId);
		}
		initView();
		// When RemeberCheck.getMode() is true, the source address is fetched from the server (code
		// 10000), and onClick does not open the address picker.
		if(RemeberCheck.getMode()){
			getGongyingshang();
		}
	}


    /**
     * 加载标题栏
     */
    @SuppressLint("ResourceAsColor")
	private void initTitle(){
    	titleBar.setTitleText("新增商品");
    	titleBar.setTitleTextColor(R.color.navigationBar_noselect_bg);
    	titleBar.setLeftIamge(R.drawable.icon_back_grey);
    }


	/**
	 * 主图列表
	 */
	private void initDragGridAdapter() {
		// The adapter reads the static list directly, so images added by the camera result or by
		// the edit download show up after notifyDataSetChanged.
		dragGridAdapter = new AddMerchandiseDragAdapter(mContext, Bimp.MerchandiseMainImage);
		dragGrid.setAdapter(dragGridAdapter);
		dragGrid.setOnItemClickListener(this);
	}


	/**
	 * 详情图列表
	 */
	private void initDetailsAdapter() {
		detailsAdapter = new AddMerchandiseDragAdapter(mContext, Bimp.MerchandiseDetailsImage);
		merchandiseDetailsGridView.setAdapter(detailsAdapter);
		merchandiseDetailsGridView.setOnItemClickListener(this);
	}

	/**
	 * 初始化
	 */
	private void initView(){
	}
	
	/**
	 * 显示颜色和尺码
	 * @param r
	 */
	private void initColorAndSize(ResultItem r) {
		// All option lists are cleared first, so choosing another third level category replaces
		// the options instead of adding to them, and the rows showing the old choices are emptied.
		merchandiseSpecification.setText("");
		merchandiseStyle.setText("");
		colorList.clear();
		sizeList.clear();
		liningArray.clear();
		styleArray.clear();
		attributeItems.clear();
		// Each list is read by key from r. A missing or empty list leaves the matching option list
		// empty.
		List<ResultItem> colorItems=r.getItems("productColor");
		List<ResultItem> sizeItems=r.getItems("productSize");
		List<ResultItem> fabricItems=r.getItems("goodsFabric");
		List<ResultItem> styleItems=r.getItems("goodsStyle"); 
		if(colorItems!=null&&!colorItems.isEmpty()){
			colorArray=new String[colorItems.size()];
			for(int i=0;i<colorItems.size();i++){
				// Colors take their text from "name" and also keep "value". Sizes, fabrics and
				// styles below use String.valueOf of the whole item as their text.
				colorArray[i]=colorItems.get(i).getString("name");
				ColorOrSize colorOrSize=new ColorOrSize();
				colorOrSize.setText(colorArray[i]);
				colorOrSize.setColorValue(colorItems.get(i).getString("value"));
				colorOrSize.setClick(false);
				colorList.add(colorOrSize);
			}
		}
		if(sizeItems!=null&&!sizeItems.isEmpty()){
			sizeArray=new String[sizeItems.size()];
			for(int i=0;i<sizeItems.size();i++){
				sizeArray[i]=String.valueOf(sizeItems.get(i));
				ColorOrSize colorOrSize=new ColorOrSize();
				colorOrSize.setText(sizeArray[i]);
				colorOrSize.setClick(false);
				sizeList.add(colorOrSize);
			}
		}
		if(fabricItems!=null&&!fabricItems.isEmpty()){
			for(int i=0;i<fabricItems.size();i++){
				ColorOrSize colorOrSize=new ColorOrSize();
				colorOrSize.setText((String.valueOf(fabricItems.get(i))));
				colorOrSize.setClick(false);
				liningArray.add(colorOrSize);
			}
		}
		if(styleItems!=null&&!styleItems.isEmpty()){
			for(int i=0;i<styleItems.size();i++){
				ColorOrSize colorOrSize=new ColorOrSize();
				colorOrSize.setText((String.valueOf(styleItems.get(i))));
				colorOrSize.setClick(false);
				styleArray.add(colorOrSize);
			}
		}
	}


	/**
	 * 显示商品信息
	 * @param r
	 */
	private void initView(ResultItem r) {
		// Runs first so that the option lists exist before the product's rows mark entries as
		// chosen in them.
		initColorAndSize(r);
		sourceAddressId=r.getIntValue("sourceAddressId");
		name=r.getString("goodsName");
		salePrice=r.getString("price");
		merchandiseNameEditText.setText(r.getString("goodsName"));
		varPrice=r.getString("price");
		retailStorePriceEditText.setText(r.getString("price"));
		firstTextView.setText(r.getString("firstName"));
		secondTextView.setText(r.getString("secondName"));
		thirdlyTextView.setText(r.getString("typeName"));
		brandTextView.setText(r.getString("brandName"));
		merchandiseDescribeEditText.setText(r.getString("details"));
		firstId=r.getIntValue("firstId");
		secondId=r.getIntValue("secondId");
		thirdlyId=r.getIntValue("typeId");
		brandId=r.getIntValue("brandId");
		videoUrl=r.getString("goodsVideo");
		Bimp.videoFilePath=videoUrl;
		merchandiseAddressEdit.setText(r.getString("sourceAddress"));
		// Each product's "specification" is split on "-": "Red-XL" gives color Red and size XL,
		// together with its inventorynum. A value without "-" is skipped, and in "A-B-C" only A
		// and B are used.
		List<ResultItem> list=r.getItems("products");
		for(ResultItem resultItem:list){
			String str=resultItem.getString("specification");
			String strings[]=str.split("-");
			String inventorynum=resultItem.getString("inventorynum");
			MyMerchandise row=new MyMerchandise();
			if(strings.length>1){
				row.setColorStr(strings[0]);
				row.setSizeStr(strings[1]);
				row.setInventorynum(inventorynum);
				mMerchandiseArray.add(row);
			}
		}
		// Map keys remove duplicate colors and sizes and keep the order of the response, which the
		// color images follow when they are assigned to the color groups by index.
		HashMap<String , String> sizeMap=new LinkedHashMap<String, String>();
		if (!mMerchandiseArray.isEmpty()) {
			for (MyMerchandise m : mMerchandiseArray) {
				colorMap.put(m.getColorStr(), m.getColorStr());
				sizeMap.put(m.getSizeStr(), m.getSizeStr());
			}
			Set<String> set = colorMap.keySet();
			Iterator<String> iter = set.iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				colorStrArray.add(key);
			}
			List<String> sizeStrArray=new ArrayList<String>();
			Set<String> sizeSet=sizeMap.keySet();
			iter=sizeSet.iterator();
			while(iter.hasNext()){
				String key=iter.next();
				sizeStrArray.add(key);
			}
			// Groups the rows by color: rows Red-S, Red-M and Blue-S give Red with [S, M] and Blue
			// with [S], each size carrying its stock count.
			for (String colorStr : colorStrArray) {
				Merchandise merchandise = new Merchandise();
				merchandise.setMerchandiseColor(colorStr);
				List<MerchandiseSpecification> specifications = new ArrayList<MerchandiseSpecification>();
				for (int i = 0; i < mMerchandiseArray.size(); i++) {
					if (colorStr.equals(mMerchandiseArray.get(i).getColorStr())) {
						MerchandiseSpecification specification = new MerchandiseSpecification();
						specification.setMerchandiseSize(mMerchandiseArray.get(i).getSizeStr());
						specification.setMerchandiseNum(mMerchandiseArray.get(i).getInventorynum());
						specifications.add(specification);
					}
				}
				merchandise.setMerchandiseSpecifications(specifications);
				attributeItems.add(merchandise);
			}
			// Marks every offered color that appears in the product rows as chosen.
			for(ColorOrSize colorOrSize:colorList){
				for(int i=0;i<colorStrArray.size();i++){
					if(colorOrSize.getText().equals(colorStrArray.get(i))){
						colorOrSize.setClick(true);
					}
				}
			}
			// Colors present in the rows but not offered by the category are appended already
			// chosen, so they still appear in the specification list.
			for(int i=0 ;i<colorStrArray.size();i++){
				boolean  notListed=true;
				String arrayString=colorStrArray.get(i);
				for (int j=0;j<colorList.size();j++){
					if(arrayString.equals(colorList.get(j).getText())){
						notListed=false;
						break;
					}
				}
				if(notListed){
					ColorOrSize colorOrSize=new ColorOrSize();
					colorOrSize.setText(arrayString);
					colorOrSize.setClick(true);
					colorList.add(colorOrSize);
				}
			}
			// Sizes from the rows that are missing from sizeList are appended already chosen, the
			// same way as colors.
			for(int i=0 ;i<sizeStrArray.size();i++){
				boolean  notListed=true;
				String arrayString=sizeStrArray.get(i);
				for (int j=0;j<sizeList.size();j++){
					if(arrayString.equals(sizeList.get(j).getText())){
						notListed=false;
						break;
					}
				}
				if(notListed){
					ColorOrSize colorOrSize=new ColorOrSize();
					colorOrSize.setText(arrayString);
					colorOrSize.setClick(true);
					sizeList.add(colorOrSize);
				}
			}
			// Offered sizes are marked chosen from the first color's rows only. If the sizes are
			// S, M and L and the first color has S and M, then S and M are marked and L is not.
			if(!attributeItems.isEmpty()){
				for(ColorOrSize colorOrSize:sizeList){
					List<MerchandiseSpecification> specifications=attributeItems.get(0).getMerchandiseSpecifications();
					for(int i=0;i<specifications.size();i++){
						if(colorOrSize.getText().equals(specifications.get(i).getMerchandiseSize())){
							colorOrSize.setClick(true);
						}
					}
				}
			}
		}
		//初始化衬里和款式
		String liningAndStyle=r.getString("label");
		// The label is split on commas, and each part marks the lining or style option whose text
		// equals it. A part matching neither list is ignored.
		String[] liningAndStyleArray=liningAndStyle.split(",");
		for(int i=0;i<liningAndStyleArray.length;i++){
			String str=liningAndStyleArray[i];
			for(ColorOrSize colorOrSize:liningArray){
				if(str.equals(colorOrSize.getText())){
					colorOrSize.setClick(true);
				}
			}
			for(ColorOrSize colorOrSize:styleArray){
				if(str.equals(colorOrSize.getText())){
					colorOrSize.setClick(true);
				}
			}
		}
		// The thumbnail is built at a third of the screen width on each side, the same size the
		// video results use.
		ImageUtils.createVideoThumbnail(videoImg, videoUrl,ScreenUtils.getScreenWidth(mContext)/3,ScreenUtils.getScreenWidth(mContext)/3);
		// Rebuilds both summary rows from the selection flags just set.
		setSpecificationText();
		setStyleText();
	}
	
	/**
	 * 拿到标签的全部数据
	 */
	Map<String, String> colorMap = new LinkedHashMap<String, String>();
	List<MyMerchandise> mMerchandiseArray = new ArrayList<MyMerchandise>();
	List<String> colorStrArray = new ArrayList<String>();
	/**
	 * Both grids share this listener, and the switch tells them apart by parent id. Only the last
	 * cell opens the picker, and other cells do nothing here.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		switch (parent.getId()) {
		case R.id.id_addMerchandise_imageList:
			if(position == dragGridAdapter.getCount()-1){
				if(window==null){
					window=new SelectImageWindow(mContext);
				}
				window.showAtLocation(titleBar,
						Gravity.BOTTOM, 0, 0);
				BeanUtils.backgroundAlpha(0.5f,this);
				// The one SelectImageWindow serves both grids. Its listener is set again on every
				// tap, so the request code matches the grid that was tapped.
				window.setSelectImageWindowClickListener(new SelectImageWindow.SelectImageWindowClickListener() {
					@Override
					public void onClick(int which) {
						if(which==0){//相机
							CameraUtils.takeCamera(mContext, MAIN_CAMERA);
						}else{
							// The album result branch only refreshes the grid, so this class
							// itself adds no image to the list for that path.
							CameraUtils.startAlbum(mContext,MAIN_ALBUM,"MAIN_ALBUM");
						}
					}
				});
			}
		
			break;
		case R.id.id_addMerchandise_merchandiseDetailsImage:
			
			if(position == detailsAdapter.getCount()-1){
				if(window==null){
					window=new SelectImageWindow(mContext);
				}
				window.showAtLocation(titleBar,
						Gravity.BOTTOM, 0, 0);
				BeanUtils.backgroundAlpha(0.5f,this);
				window.setSelectImageWindowClickListener(new SelectImageWindow.SelectImageWindowClickListener() {
					@Override
					public void onClick(int which) {
						if(which==0){//相机
							CameraUtils.takeCamera(mContext, DETAILS_CAMERA);
						}else{
							CameraUtils.startAlbum(mContext,DETAILS_ALBUM,"DETAILS_ALBUM");
						}
					}
				});
			}
			
			break;
		}
	}
	@OnClick({ R.id.id_addMerchandise_release,R.id.id_addMerchandise_first,
        R.id.id_addMerchandise_second, R.id.id_addMerchandise_thirdly, R.id.id_addMerchandise_brand,R.id.id_addMerchandise_merchandiseAddress,
       R.id.id_addMerchandise_specification,R.id.id_addMerchandise_style,R.id.id_addMerchandise_videoImg,R.id.id_addMerchandise_videoBt,
       R.id.title_image_left })
	protected void onClick(View v) {
		switch (v.getId()) {
		case R.id.id_addMerchandise_release://发布
			name = merchandiseNameEditText.getText().toString().trim();
			details = merchandiseDescribeEditText.getText().toString().trim();
			salePrice = retailStorePriceEditText.getText().toString().trim();
			if (TextUtils.isEmpty(name)) {
				showShortToast("请填写商品名称");
				break;
			}
			if (TextUtils.isEmpty(salePrice)) {
				showShortToast("请填写分销价格");
				break;
			}
			if (attributeItems.isEmpty()) {
				showShortToast("请填写商品规格");
				break;
			}
			if (thirdlyId == -1) {
				showShortToast("请选择商品分类");
				break;
			}
			if(sourceAddressId==0){
				showShortToast("请选择货源地址");
				break;
			}
			// Chosen lining texts come first, then style texts, joined with commas into lable. If
			// none are chosen, lable keeps its earlier value, which starts as "".
			List<String> list=new ArrayList<String>();
			//获取衬里和款式
			for(ColorOrSize c:liningArray){
				if(c.isClick()){
					list.add(c.getText());
				}
			}
			for(ColorOrSize c:styleArray){
				if(c.isClick()){
					list.add(c.getText());
				}
			}
			if(!list.isEmpty()){
				lable=com.vellavex.hhcrelease.utils.BeanUtils.listToString(list, ',');
			}
			// convertHandler runs on the main looper after this click returns, so
			// addProgressDialog is assigned before any conversion task can dismiss it.
			convertHandler.sendEmptyMessage(0);
			addProgressDialog=new AddProgressDialog(mContext, R.style.Dialog);
			addProgressDialog.setTitle("正在上传商品,请稍后....");
			addProgressDialog.show();
			break;
		case R.id.id_addMerchandise_first:// 一级分类
			// Passing -1 leaves out parentId, which requests the top level. The reply comes back
			// under code 0.
			requestServers(0, -1);
			break;
		case R.id.id_addMerchandise_second://二级分类
			if(firstId==-1){
				showShortToast("请选择一级分类");
				break;
			}
			requestServers(1, firstId);
			break;
		case R.id.id_addMerchandise_thirdly://三级分类
			if(secondId==-1){
				showShortToast("请选择二级分类");
				break;
			}
			requestServers(2, secondId);
			break;
		case R.id.id_addMerchandise_brand://品牌
			// Brands are requested without parameters, and the reply comes back under code 3.
			allBrand(3);
			break;
		case R.id.id_addMerchandise_merchandiseAddress://选择地址
			if(!RemeberCheck.getMode()){
				startActivityForResult(new Intent(mContext,AddressTypeActivity.class).putExtra("type",1), 1009);
			}
			break;
		// The current options, color groups and color image addresses go to SpecificationActivity,
		// and the COLOR result replaces them all.
		case R.id.id_addMerchandise_specification:// 商品规格
				SpecificationEntity entity=new SpecificationEntity();
				entity.setColorList(colorList);
				entity.setSizeList(sizeList);
				entity.setAttributeItems(attributeItems);
				entity.setColorImages(colorImages);
				startActivityForResult(new Intent(mContext,SpecificationActivity.class)
								.setAction("color").putExtra("entity", entity),
								COLOR);
			break;
			
		// Lining and style ride in the color and size slots of the entity, and the "style" action
		// tells SpecificationActivity which editor to show.
		case R.id.id_addMerchandise_style:// 商品面料款式
				SpecificationEntity styleEntity=new SpecificationEntity();
				styleEntity.setColorList(liningArray);
				styleEntity.setSizeList(styleArray);
				startActivityForResult(new Intent(mContext,SpecificationActivity.class)
								.setAction("style").putExtra("entity", styleEntity),
								STYLE);
			break;
		case R.id.id_addMerchandise_videoImg:// 播放视频
			if(TextUtils.isEmpty(videoUrl)){
				showShortToast("视频地址为空");
				break;
			}
			startActivity(new Intent(mContext, MerchandiseVideoPlayActivity.class).putExtra("videoUrl", videoUrl));
			break;
		case R.id.id_addMerchandise_videoBt:// 录制或选择视频
			// Recording uses request code 2009, and picking an existing video returns under
			// CameraUtils.SELECT_VIDEO.
			if(videoWindow==null){
				videoWindow=new SelectVideoWindow(mContext);
			}
			videoWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
			BeanUtils.backgroundAlpha(0.5f, this);
			videoWindow.setSelectVideoWindowClickListener(new SelectVideoWindow.SelectVideoWindowClickListener() {
				@Override
				public void onSelectVideo(int which) {
					switch (which) {
					case 0:
						CameraUtils.startVideo(mContext,2009);
						break;
					case 1:
						CameraUtils.selectVideo(mContext);
						break;
					default:
						break;
					}
				}
			});
			break;
		case R.id.title_image_left://返回
			finish();
			break;
		}
	}
	
	 boolean isHave=  false;
	 boolean isHaveSize=  false;
	 boolean isHaveLining=false;
	 boolean isHaveStyle = false;

	
	/**
	 * 商品主图文件转换
	 */
	private void initBannerImgFiles(){
		new MyAsyncTask<File[]>() {

			@Override
			public File[] doSomeThing(String path) {
				// convertHandler sized this array from MerchandiseMainImage, so index i covers each main
				// image. Each bitmap is compressed into the image cache as "商品主图" + i.
				File[] f=new File[Bimp.bannerImageFile.length];
				// The length of bannerImageFile was set from MerchandiseMainImage.size() just
				// before this task started, so index i is always a valid list position.
				for (int i=0;i<Bimp.bannerImageFile.length;i++){
					f[i]=ImageUtils.compressBmpToFile(Bimp.MerchandiseMainImage.
							get(i).getBitmap(),FileUtils.getImageCachePath(),"商品主图"+i);
				}
				return f;
			}

			// Copies the files into the shared array, then broadcasts id 1. A NullPointerException
			// here closes the dialog and sends no broadcast, so the receiver's total cannot reach
			// 6 for this release.
			@Override
			public void postUi(File[] f) {
				try {
					for (int i=0;i<f.length;i++){
						Bimp.bannerImageFile[i]=f[i];
					}
					Intent intent=new Intent();
					intent.setAction(FILTER);
					intent.putExtra("id",1);
					sendBroadcast(intent);
				} catch (NullPointerException e) {
					Log.e("NullPointerException", "bannerImageFile为空");
					showShortToast("请选择主图片");
					addProgressDialog.dismiss();
				}
			}
		}.execute("");
	}
	
	
	/**
	 * 详情图文件转换
	 */
	private void initDetailsImgFiles(){
		new MyAsyncTask<File[]>() {

			@Override
			public File[] doSomeThing(String path) {
				// Same scheme as the main images: one compressed file per detail image, named
				// "商品详情图" + i. postUi then broadcasts id 2.
				File[] f=new File[Bimp.detailsImageFile.length];
				for (int i=0;i<Bimp.detailsImageFile.length;i++){
					f[i]=ImageUtils.compressBmpToFile(Bimp.MerchandiseDetailsImage.
							get(i).getBitmap(),FileUtils.getImageCachePath(),"商品详情图"+i);
				}
				return f;
			}

			@Override
			public void postUi(File[] f) {
				try {
					for (int i=0;i<f.length;i++){
						Bimp.detailsImageFile[i]=f[i];
					}
					Intent intent=new Intent();
					intent.setAction(FILTER);
					intent.putExtra("id",2);
					sendBroadcast(intent);
				} catch (NullPointerException e) {
					Log.e("NullPointerException", "detailsImageFile为空");
					showShortToast("请选择详情图片");
					addProgressDialog.dismiss();
				}
			}
		}.execute("");
	}
	
	/**
	 * 属性图文件转换
	 */
	private void initColorImgFiles(){
		new MyAsyncTask<File[]>() {

			@Override
			public File[] doSomeThing(String path) {
				// One file per color group, taken from its image path. A group with no path makes
				// new File throw NullPointerException, which stops the loop and leaves the
				// remaining entries null.
				File[] f=new File[Bimp.colorImagesFile.length];
				for (int i=0;i<Bimp.colorImagesFile.length;i++){
					try {
						f[i]=new File(attributeItems.get(i).getMerchandiseImagePath());
					} catch (NullPointerException e) {
						showShortToast("请完善每种颜色图片");
						break;
					}
				}
				return f;
			}

			@Override
			public void postUi(File[] f) {
				try {
					for (int i=0;i<f.length;i++){
						Bimp.colorImagesFile[i]=f[i];
					}
					Intent intent=new Intent();
					intent.setAction(FILTER);
					intent.putExtra("id",3);
					sendBroadcast(intent);
				} catch (NullPointerException e) {
					Log.e("NullPointerException", "colorImagesFile为空");
					showShortToast("请完善每种颜色图片");
					addProgressDialog.dismiss();
				}
			}
		}.execute("");
	}
	
    /**
     * Sum of the task ids received since convertHandler reset it to 0.
     */
    int index=0;
    /**
     * 三类图片转换完成(1+2+3)后上传商品
     */
    private BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Ids 1, 2 and 3 sum to 6 once each task has reported once. Main (1) plus details (2)
			// gives 3 and the upload waits; color (3) then brings it to 6 and the upload starts.
			if(intent.getAction().equals(FILTER)){
				index+=intent.getIntExtra("id", 0);
				if(index==6){
					if(Bimp.bannerImageFile.length==0){
						showShortToast("上传商品主图");
						addProgressDialog.dismiss();
					}else if(Bimp.colorImagesFile.length == 0){
						showShortToast("请选择颜色图片");
						addProgressDialog.dismiss();
					}else{
						if(!attributeItems.isEmpty()){
							// The color groups are copied into the static Bimp.attributeArray, and
							// that copy is what gets uploaded.
							Bimp.attributeArray.clear();
							Bimp.attributeArray.addAll(attributeItems);
						}
						File video=null;
						// A local video is sent as a file. An http address, as loaded in edit
						// mode, is not sent again.
						if(!TextUtils.isEmpty(Bimp.videoFilePath)&&!Bimp.videoFilePath.startsWith("http")){
							video=new File(Bimp.videoFilePath);
						}
						try {
							addGoods(9908,Bimp.bannerImageFile, Bimp.detailsImageFile,
									name, details, salePrice,
									brandId, thirdlyId, Bimp.attributeArray,
									merchandiseId,sourceAddressId,Bimp.colorImagesFile,video,lable);
						} catch (FileNotFoundException e) {
							e.printStackTrace();
							showShortToast("上传商品出错,请重新上传");
							addProgressDialog.dismiss();
						}
					}
				}
			}
		}
	};
	
	boolean isRequest = false;
	/**
	 * 颜色图片地址
	 */
	List<String> colorImages=new ArrayList<String>();
	
	//衬里和款式标签
	String lable = "";
	String colorStr;
	String styleStr;
	String sizeStr;
	String merchandiseNum;
	String varPrice;
	String liningStr;
	
	/**
	 * 上传资料
	 * @param what 请求码
	 * @param bannerImage
	 * @param detailsImage
	 * @param name
	 * @param details
	 * @param salePrice
	 * @param brandId
	 * @param typeId
	 * @param attributeItems
	 * @param goodsId
	 * @param sourceAddressId
	 * @param colorImages
	 * @param video
	 * @param lable
	 * @throws FileNotFoundException
	 */
	private void addGoods(int what,File[] bannerImage,
			File[] detailsImage, String name, String details, String salePrice,
			int brandId, int typeId, List<Merchandise> attributeItems,
			int goodsId,int sourceAddressId,File[] colorImages,File video,String lable) 
					throws FileNotFoundException {
		// Flattens the groups into indexed fields, with j running across all colors. Red with [S,
		// M] and Blue with [S] give products[0] "Red-S", products[1] "Red-M" and products[2]
		// "Blue-S", each paired with products[j].inventoryNum.
		try {
			RequestParams requestParams=new RequestParams();
			int j=0;
			int size=attributeItems.size();
			for (int i=0;i<size;i++){
				Merchandise merchandise=attributeItems.get(i);
				List<MerchandiseSpecification> list=merchandise.getMerchandiseSpecifications();
				for(int k=0;k<list.size();k++){
					String specification="products["+(j)+"].specification";
					String specificationNum="products["+(j)+"].inventoryNum";
					String str = attributeItems.get(i).getMerchandiseColor()+"-"+list.get(k).getMerchandiseSize();
					requestParams.put(specification.trim(),str);
					requestParams.put(specificationNum.trim(), list.get(k).getMerchandiseNum());
					j++;
				}
			}
			// "id" is sent only when editing, since merchandiseId stays -1 for a new product.
			if (goodsId!=-1){
				requestParams.put("id",goodsId);
			}
			if(video!=null){
				requestParams.put("goodsVideo",video);
			}
			requestParams.put("label",lable);
			requestParams.put("bannerImage",bannerImage);
			requestParams.put("detailsImage",detailsImage);
			requestParams.put("name",name);
			requestParams.put("details",details);
			requestParams.put("price",salePrice);
			requestParams.put("brandId",brandId);
			requestParams.put("typeId",typeId);
			requestParams.put("sourceAddressId",sourceAddressId);
			requestParams.put("productImage",colorImages);
			requestParams.put("employeeId", RemeberCheck.getId());
			// The reply comes back to onScuess under what (9908). This activity is also the cancel
			// callback, whose onProgress drives the upload dialog.
			HttpHelper.CommonRequestAndCancle(
					this,
					BaseURL.BASE_URL
							+ HttpRequestType.ADDGOODS.getUrlPath(),
					requestParams, this, what);
		} catch (NullPointerException e) {
		}
	}
	@Override
	public void onCancle(int what) {
		
	}
	@Override
	public void onProgress(int progress) {
		// The upload percentage is shown both as the bar value and as text, for example 40 and
		// "40%".
		addProgressDialog.setProgress1(progress, progress+"%");
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case MAIN_CAMERA: //主图拍照
			if(window!=null){
				window.dismiss();
			}
			// The camera returns a small bitmap in the "data" extra. It is saved to the image
			// cache under a millisecond timestamp name and added to the list, and loading then
			// posts a grid refresh.
			if(resultCode == RESULT_OK){
				String fileName=String.valueOf(System.currentTimeMillis());
				Bitmap bm=(Bitmap) data.getExtras().get("data");
				imagePath=FileUtils.saveBitmap(FileUtils.getImageCachePath(),bm,fileName);
				ImageItem takePhoto=new ImageItem();
				takePhoto.setBitmap(bm);
				takePhoto.setImagePath(imagePath);
				Bimp.MerchandiseMainImage.add(takePhoto);
				loading(MAIN_CAMERA);
			}
			break;
		case MAIN_ALBUM: //主图相册
			if(window!=null){
				window.dismiss();
			}
			if(resultCode == RESULT_OK){
				// Only refreshes the main grid. DETAILS_ALBUM does the same for the detail grid.
				loading(MAIN_CAMERA);
			}
			break;
		case DETAILS_CAMERA: //详情图拍照
			if(window!=null){
				window.dismiss();
			}
			if(resultCode == RESULT_OK){
				String fileName=String.valueOf(System.currentTimeMillis());
				Bitmap bm=(Bitmap) data.getExtras().get("data");
				imagePath=FileUtils.saveBitmap(FileUtils.getImageCachePath(),bm,fileName);
				ImageItem takePhoto=new ImageItem();
				takePhoto.setBitmap(bm);
				takePhoto.setImagePath(imagePath);
				Bimp.MerchandiseDetailsImage.add(takePhoto);
				loading(DETAILS_CAMERA);
			}
			break;
		case DETAILS_ALBUM: //详情图相册
			if(window!=null){
				window.dismiss();
			}
			if(resultCode == RESULT_OK){
				loading(DETAILS_CAMERA);
			}
			break;
		case COLOR:  //进入规格页面
			if(resultCode==RESULT_OK){
				// The returned entity replaces the options and color groups wholesale, and the
				// summary row is rebuilt from it.
				SpecificationEntity entity=(SpecificationEntity)data.getExtras().get("entity");
				colorList.clear();
				sizeList.clear();
				attributeItems.clear();
				colorList.addAll(entity.getColorList());
				sizeList.addAll(entity.getSizeList());
				attributeItems.addAll(entity.getAttributeItems());
				setSpecificationText();
			}
			break;
		case STYLE: // 进入面料页面
			if(resultCode==RESULT_OK){
				SpecificationEntity entity=(SpecificationEntity)data.getExtras().get("entity");
				liningArray.clear();
				styleArray.clear();
				liningArray.addAll(entity.getColorList());
				styleArray.addAll(entity.getSizeList());
				setStyleText();
			}
			break;
		case CameraUtils.SELECT_VIDEO:  //选择视频返回
			if(resultCode==RESULT_OK&&null != data){
				Uri uri=data.getData();  
				if(uri != null){
					Bimp.videoFilePath=FileUtils.getPath(mContext, uri);
					videoUrl=Bimp.videoFilePath;
					videoImg.setImageBitmap(ImageUtils.getVideoThumbnail(Bimp.videoFilePath,ScreenUtils.getScreenWidth(mContext)/3,ScreenUtils.getScreenWidth(mContext)/3,MediaStore.Images.Thumbnails.MICRO_KIND));
				}
			}
			break;
		case 1009://选择货源地址
			if (resultCode == RESULT_OK&&null != data){
				// A missing "addressId" extra gives 0, which keeps release blocked.
				sourceAddressId=data.getIntExtra("addressId",0);
				merchandiseAddressEdit.setText(data.getExtras().getString("address"));
			}
			break;
		case 2009:  //录制视频返回
			// Unlike the other branches this one does not check resultCode, only that data carries
			// a uri.
			if(null != data){
				Uri uri=data.getData();
				if(uri != null){
					// Recorded video. The file path is read from the DATA column, and a null or
					// empty cursor leaves the previous video in place. The cursor is closed either way.
					Cursor cursor=getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}
							, null, null, null);
					if (cursor == null || ! cursor.moveToFirst()) {
						if (cursor != null) {
							cursor.close();
						}
						break;
					}
					Bimp.videoFilePath=cursor.getString(0);
					cursor.close();
					videoUrl=Bimp.videoFilePath;
					videoImg.setImageBitmap(ImageUtils.getVideoThumbnail(Bimp.videoFilePath,ScreenUtils.getScreenWidth(mContext)/3,ScreenUtils.getScreenWidth(mContext)/3,MediaStore.Images.Thumbnails.MICRO_KIND));
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 设置规格文字
	 */
	private void setSpecificationText() {
		// Pairs every chosen color with every chosen size: Red and Blue with S and M give Red-S,
		// Red-M, Blue-S and Blue-M.
		List<String> specTexts=new ArrayList<String>();
		for(int i=0;i<colorList.size();i++){
			if(colorList.get(i).isClick()){
				String str=colorList.get(i).getText();
				for(int j=0;j<sizeList.size();j++){
					if(sizeList.get(j).isClick()){
						str=str+"-"+sizeList.get(j).getText();
						specTexts.add(str);
						// Resets str to the bare color so the next size is not appended onto the
						// previous pair.
						str=colorList.get(i).getText();
					}
				}
			}
		}
		merchandiseSpecification.setText(com.vellavex.hhcrelease.utils.BeanUtils.addComma(specTexts));
	}

	/**
	 * 设置款式文字
	 */
	private void setStyleText() {
		List<String> list=new ArrayList<String>();
		for(int i=0;i<liningArray.size();i++){
			if(liningArray.get(i).isClick()){
				list.add(liningArray.get(i).getText());
			}
		}
		for(int i=0;i<styleArray.size();i++){
			if(styleArray.get(i).isClick()){
				list.add(styleArray.get(i).getText());
			}
		}
		// With nothing chosen the row is left as it was. initColorAndSize empties it first when
		// the category changes.
		if(!list.isEmpty()){
			merchandiseStyle.setText(com.vellavex.hhcrelease.utils.BeanUtils.addComma(list));
		}
	}


	/**
	 * 从子线程向handler发送消息
	 */
	public void loading(final int what) {
		// The message is sent from a new thread, but the handler belongs to the main looper, so
		// the grid refresh runs on the UI thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message message = new Message();
				message.what = what;
				handler.sendMessage(message);
			}
		}).start();
	}


	/**
	 * 开始转换上传用的图片文件
	 */
	Handler convertHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			index=0;
			// The arrays are sized from the current lists before the tasks start, because the
			// tasks read their lengths and write into them.
			Bimp.bannerImageFile = new File[Bimp.MerchandiseMainImage.size()];
			Bimp.detailsImageFile = new File[Bimp.MerchandiseDetailsImage.size()];
			Bimp.colorImagesFile = new File[attributeItems.size()];
			initBannerImgFiles();
			initDetailsImgFiles();
			initColorImgFiles();
		};
	};


	
	/**
	 * 添加详情图主图处理Handler
	 */
	@SuppressLint("HandlerLeak") Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MAIN_CAMERA://拿完主图,刷新主图
				dragGridAdapter.notifyDataSetChanged();
				break;
			case DETAILS_CAMERA://拿完详情图,刷新详情图
				detailsAdapter.notifyDataSetChanged();
				break;
			case 999:
				// Each grid refreshes once all of its downloads are done. An image whose download
				// failed has no path; it is taken out, so it is neither shown nor uploaded.
				if (current2 == detaliseImgSize) {
					removeUndownloaded(Bimp.MerchandiseDetailsImage);
					detailsAdapter.notifyDataSetChanged();
				}
				if (current1 == mianImgSize) {
					removeUndownloaded(Bimp.MerchandiseMainImage);
					dragGridAdapter.notifyDataSetChanged();
				}
				// Once every color image has reported, each path goes to the Merchandise at the
				// same index in colorImgs. That list is in the order the downloads finished.
				if (colorImgs.size() == colorImageSize) {
					for (int i = 0; i < colorImgs.size(); i++) {
						Merchandise m = attributeItems.get(i);
						m.setMerchandiseImagePath(colorImgs.get(i).getImagePath());
					}
				}
				// The download dialog closes only when all three counters reach their totals,
				// after which the DCIM folder is scanned for media.
				if (current2 == detaliseImgSize
						&& current3 == colorImageSize
						&& current1 == mianImgSize) {
					mDialog.dismiss();
					String demoDir=Environment.getExternalStorageDirectory().getPath()
							+File.separator + "DCIM/" + "荷花池批发市场采购员/";
					ImageUtils.fileScan(mContext, demoDir);
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
	private void removeUndownloaded(List<ImageItem> images) {
		// Removing through the iterator avoids the ConcurrentModificationException that
		// list.remove would raise inside this loop.
		for (Iterator<ImageItem> it = images.iterator(); it.hasNext();) {
			if (TextUtils.isEmpty(it.next().getImagePath())) {
				it.remove();
			}
		}
	}
	private ProgressDialog mDialog;
	int mianImgSize=0;
	int detaliseImgSize=0;
	int colorImageSize=0;
	int current1=0;
	int current2=0;
	int current3=0;
	List<ImageItem> colorImgs=new ArrayList<ImageItem>();
	boolean isDestroyed = false;
	/**
	 * Arguments are the image address, the kind ("main", "colorImg", or anything else for details)
	 * and the list index as text. The file is downloaded under the product name.
	 */
	class MyTask extends AsyncTask<String ,Void,String>{
		String who;
		int position = 0;
		@Override
		protected String doInBackground(String... params) {
			String url = null;
			if(!TextUtils.isEmpty(params[2])){
				position = (Integer.valueOf(params[2]));
			}
			who = params[1];
			try {
				url = BeanUtils.DownFileforName(params[0],name);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return url;
		}
		@Override
		protected void onPostExecute(String filePath) {
			super.onPostExecute(filePath);
			// After onDestroy the static image lists are cleared, so late results are dropped
			// rather than written into them.
			if(isDestroyed){
				return;
			}else{
				switch (who) {
				case "colorImg":
					ImageItem imageItem=new ImageItem();
					imageItem.setImagePath(filePath);
					current3+=1;
					colorImgs.add(imageItem);
					loading(999);
					// Progress is count * 100 / total, so 2 of 3 gives 66. A kind whose total is 0
					// starts no task, so the division never sees zero.
					mDialog.setProgress3(current3 * 100 / colorImageSize,current3+"/"+colorImageSize);
					break;
				case "main":
					Bimp.MerchandiseMainImage.get(position).setImagePath(filePath);
					current1+=1;
					loading(999);
					mDialog.setProgress1(current1 * 100 / mianImgSize,current1+"/"+mianImgSize);
					break;
				default:
					Bimp.MerchandiseDetailsImage.get(position).setImagePath(filePath);
					current2+=1;
					loading(999);
					mDialog.setProgress2(current2 * 100 / detaliseImgSize,current2+"/"+detaliseImgSize);
					break;
				}
			}
		}
	}
	
	/**
	 * 清理操作
	 */
	@Override
	public void onDestroy() {
		// The image lists and the video path live in Bimp statics, so they are cleared here to keep
		// them from showing up on the next visit.
		isDestroyed=true;
		detailsAdapter=null;
		dragGridAdapter=null;
		window=null;
		if(!Bimp.MerchandiseDetailsImage.isEmpty()){
			Bimp.MerchandiseDetailsImage.clear();
		}
		if(!Bimp.MerchandiseMainImage.isEmpty()){
			Bimp.MerchandiseMainImage.clear();
		}
		Bimp.videoFilePath=null;
		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(broadcastReceiver);
		super.onDestroy();
	}
	private void showDownDialog(int mainCount,int detailsCount,int colorCount){
		// The tasks were started before this call, but their onPostExecute runs on the main thread
		// after the reply handler returns, so mDialog exists before any progress update.
		mDialog = new ProgressDialog(mContext, R.style.Dialog);
		mDialog.setTitle("正在下载图片，请稍后...");
		mDialog.setProgressTab("商品主图","商品详情图","商品颜色图");
		mDialog.setProgress1(current1,"0/"+mainCount);
		mDialog.setProgress2(current2,"0/"+detailsCount);
		mDialog.setProgress3(current3, "0/"+colorCount);
		mDialog.show();
	}

	/**
	 * 根据名称联想分类
	 * @param nameKey
	 */
	private void setNameKeyWords(String nameKey){
		this.nameKey = nameKey;
		// An empty key filters with null, otherwise with the key itself.
		if(TextUtils.isEmpty(this.nameKey)){
			nameAdapter.getFilter().filter(null);
		}else{
			nameAdapter.getFilter().filter(this.nameKey);
		}
	}

	@Override
	public void customOnFocusChange(View v, boolean hasFocus) {
	}


	@Override
	public void onScuess(int what, ResultItem resultItem) {
		// Every reply hides the loading dialog first. The codes are 0, 1 and 2 for the category
		// levels, 3 for brands, 8 for the product, 30 for names, 9908 for the upload and 10000 for
		// the supplier address.
		hideLoadingDialog();
		switch (what) {
		case 0:
			if(resultItem.getIntValue("success")==1){
				List<ResultItem> list=resultItem.getItems("data");
				popuWindow=null;
				// A new window is built for each reply and given the previously picked position
				// along with the list.
				popuWindow=new MerchandiseClassifyWindow(mContext, firstPosition, list,
						ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dipTopx(mContext, 40)
						, ScreenUtils.getScreenHeight(mContext)-ScreenUtils.dipTopx(mContext, 80),
						"请选择商品品类");
				popuWindow.showAtLocation(titleBar,
						Gravity.CENTER, 0, 0);
				BeanUtils.backgroundAlpha(0.5f,this);
				popuWindow.setOnClickListener(new MerchandiseClassifyWindow.MerchandiseClassflyListener() {
					
					@Override
					public void onClick(ResultItem r, int position) {
						// A new first level clears the second and third levels, which depend on
						// it.
						firstTextView.setText(r.getString("name"));
						firstId=r.getIntValue("id");
						firstPosition=position;
						secondTextView.setText("选择二级分类");
						thirdlyTextView.setText("选择三级分类");
						secondId=-1;
						thirdlyId=-1;
						secondPosition=-1;
						thirdlyPosition=-1;
					}
				});
				popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					
					@Override
					public void onDismiss() {
						BeanUtils.backgroundAlpha(1f,(BaseActivity)mContext);
					}
				});
			}else{
				showShortToast("请求一级分类失败");
			}
			break;
		case 1:
			if(resultItem.getIntValue("success")==1){
				List<ResultItem> list=resultItem.getItems("data");
				popuWindow=null;
				popuWindow=new MerchandiseClassifyWindow(mContext, secondPosition, list,
						ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dipTopx(mContext, 40)
						, ScreenUtils.getScreenHeight(mContext)-ScreenUtils.dipTopx(mContext, 80),
						"请选择商品品类");
				popuWindow.showAtLocation(titleBar,
						Gravity.CENTER, 0, 0);
				BeanUtils.backgroundAlpha(0.5f,this);
				popuWindow.setOnClickListener(new MerchandiseClassifyWindow.MerchandiseClassflyListener() {
					
					@Override
					public void onClick(ResultItem r, int position) {
						secondTextView.setText(r.getString("name"));
						secondId=r.getIntValue("id");
						secondPosition=position;    
						// A new second level clears the third level, which depends on it.
						thirdlyTextView.setText("选择三级分类");
						thirdlyId=-1;
						thirdlyPosition=-1;
					}
				});
				popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					
					@Override
					public void onDismiss() {
						BeanUtils.backgroundAlpha(1f,(BaseActivity)mContext);
					}
				});
			}else{
				showShortToast("请求二级分类失败");
			}
			break;
		case 2:
			if(resultItem.getIntValue("success")==1){
				List<ResultItem> list=resultItem.getItems("data");
				popuWindow=null;
				popuWindow=new MerchandiseClassifyWindow(mContext, thirdlyPosition, list,
						ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dipTopx(mContext, 40)
						, ScreenUtils.getScreenHeight(mContext)-ScreenUtils.dipTopx(mContext, 80),
						"请选择商品品类");
				popuWindow.showAtLocation(titleBar,
						Gravity.CENTER, 0, 0);
				BeanUtils.backgroundAlpha(0.5f,this);
				popuWindow.setOnClickListener(new MerchandiseClassifyWindow.MerchandiseClassflyListener() {
					
					@Override
					public void onClick(ResultItem r, int position) {
						thirdlyTextView.setText(r.getString("name"));
						thirdlyId=r.getIntValue("id");
						thirdlyPosition=position;
						// Picking a third level requests the suggested names (code 30). It also
						// rebuilds the options from the picked item, which drops any specification
						// or style choices made before.
						goodsName(30, thirdlyId);
						initColorAndSize(r);
					}
				});
				popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					
					@Override
					public void onDismiss() {
						BeanUtils.backgroundAlpha(1f,(BaseActivity)mContext);
					}
				});
			}else{
				showShortToast("请求三级分类失败");
			}
			break;
		case 3:
			if(resultItem.getIntValue("success")==1){
				List<ResultItem> list=resultItem.getItems("data");
				popuWindow=null;
				popuWindow=new MerchandiseClassifyWindow(mContext, brandPosition, list,
						ScreenUtils.getScreenWidth(mContext)-ScreenUtils.dipTopx(mContext, 40)
						, ScreenUtils.getScreenHeight(mContext)-ScreenUtils.dipTopx(mContext, 80),
						"请选择商品品牌");
				popuWindow.showAtLocation(titleBar,
						Gravity.CENTER, 0, 0);
				BeanUtils.backgroundAlpha(0.5f,this);
				popuWindow.setOnClickListener(new MerchandiseClassifyWindow.MerchandiseClassflyListener() {
					
					@Override
					public void onClick(ResultItem r, int position) {
						brandTextView.setText(r.getString("name"));
						brandId=r.getIntValue("id");
						brandPosition=position;
					}
				});
				popuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					
					@Override
					public void onDismiss() {
						BeanUtils.backgroundAlpha(1f,(BaseActivity)mContext);
					}
				});
			}else{
				showShortToast("请求品牌失败");
			}
			break;
		case 8://获取商品信息
			if(resultItem.getIntValue("success")==1){
				ResultItem r = resultItem.getItem("data");
				initView(r);
				List<ResultItem> bannerItems=r.getItems("bannerImages");
				List<ResultItem> detailsItems=r.getItems("detailsImages");
				List<ResultItem> colorImageItems=r.getItems("colorImages");
				// One empty ImageItem is added per image so each download can write its path at
				// its own index. Two banners give two placeholders and tasks with indexes "0" and
				// "1".
				mianImgSize=bannerItems.size();
				for(int i=0;i<bannerItems.size();i++){
					String str=String.valueOf(bannerItems.get(i));
					Bimp.MerchandiseMainImage.add(new ImageItem());
					dragGridAdapter.notifyDataSetChanged();
					new MyTask().execute(str,"main",String.valueOf(i));
				}
				detaliseImgSize=detailsItems.size();
				for(int i=0;i<detailsItems.size();i++){
					String str=String.valueOf(detailsItems.get(i));
					Bimp.MerchandiseDetailsImage.add(new ImageItem());
					detailsAdapter.notifyDataSetChanged();
					new MyTask().execute(str,"details",String.valueOf(i));
				}
				colorImageSize=colorImageItems.size();
				for(int i=0;i<colorImageItems.size();i++){
					String str=String.valueOf(colorImageItems.get(i));
					// The addresses are also kept in colorImages, which is sent with the
					// specification entity.
					colorImages.add(str);
					new MyTask().execute(str,"colorImg",String.valueOf(i));
				}
				showDownDialog(mianImgSize, detaliseImgSize, colorImageSize);
			}
			break;
		case 30://获取商品名称
			if(resultItem.getIntValue("success")==1){
				List<ResultItem> list = resultItem.getItems("data");
				if(list!=null){
					nameList.clear();
					for(int i=0;i<list.size();i++){
						nameList.add(list.get(i).getString("name"));
					}
				}
			}else{
				showShortToast("没有名称");
			}
			break;
		case 9908:
			// The upload dialog is closed either way. On success the result is set to RESULT_OK
			// and the page finishes.
			addProgressDialog.dismiss();
			if(resultItem.getIntValue("success")==1){
				showShortToast("上传成功");
				setResult(RESULT_OK);
				finish();
			}else{
				showShortToast("上传失败");
			}
			break;
			case 10000://获取供应商货源地址
				if(resultItem.getIntValue("success")==1){
					// The supplier's address id and name fill the address row in place of the
					// picker.
					sourceAddressId = resultItem.getItem("data").getIntValue("sourceAddressId");
					merchandiseAddressEdit.setText(resultItem.getItem("data").getString("name"));
				}
				break;
		default:
			break;
		}
	}


	/**
	 * 请求资料出错
	 * @param what 请求
	 * @param error 错误信息
	 */
	@Override
	public void onError(int what, String error) {
		hideLoadingDialog();
		showShortToast(error);
	}

	public void requestServers(int what,int parentid){
		RequestParams requestParams=new RequestParams();
		// -1 leaves parentId out, so the server receives no parent for the top level.
		if(parentid!=-1){
			requestParams.put("parentId", parentid);
		}
		showLoadingDialog();
		HttpHelper.CommonRequest(
				mContext,
				BaseURL.BASE_URL
						+ HttpRequestType.TYPESBYPARENT.getUrlPath(),
				requestParams, this,what);
	}
	public void allBrand(int what){
		RequestParams requestParams=new RequestParams();
		showLoadingDialog();
		HttpHelper.CommonRequest(
				mContext,
				BaseURL.BASE_URL
						+ HttpRequestType.ALLBRAND.getUrlPath(),
				requestParams, this,what);
	}
	/**
	 * 获得商品信息get
	 * @param goodsId  商品id
	 * @param what 请求码
	 */
	public void getMerchandiseMessage(int what ,int goodsId) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("goodsId", goodsId);
        showLoadingDialog();
        HttpHelper.CommonRequest(
                mContext,
                BaseURL.BASE_URL
                        + HttpRequestType.TOEDITGOODS.getUrlPath(),
                requestParams, this, what);
    }

	/**
	 * 获取供应商货源地址
	 */
	public void getGongyingshang() {
		RequestParams requestParams = new RequestParams();
		// The stored user id is sent as sourceAddressId, and the reply comes back under 10000.
		requestParams.put("sourceAddressId", RemeberCheck.getId());
		showLoadingDialog();
		HttpHelper.CommonRequest(
				mContext,
				BaseURL.BASE_URL
						+ HttpRequestType.GetGongying.getUrlPath(),
				requestParams, this, 10000);
		System.out.println("getGongying"+BaseURL.BASE_URL
				+ HttpRequestType.GetGongying.getUrlPath()+"?sourceAddressId="+RemeberCheck.getId());
	}
	public void goodsName(int what , int typeId){
		RequestParams  requestParams=new RequestParams();
		requestParams.put("typeId",typeId);
		showLoadingDialog();
		// The reply (code 30) replaces nameList with the names for this type.
		HttpHelper.CommonRequest(
				mContext,
				BaseURL.BASE_URL
						+ HttpRequestType.GOODSNAME.getUrlPath(),
				requestParams, this, what);
	}

}
