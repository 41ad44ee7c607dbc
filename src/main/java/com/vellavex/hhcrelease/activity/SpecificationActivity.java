/*
 * Lets the user build a goods specification from two option lists, colour and size or fabric and
 * style, chosen by the intent action, and returns it to the caller. getData copies the incoming
 * SpecificationEntity into colorList, sizeList and attributeItems. In colour mode, ticking grid
 * boxes runs ColorChanged and SizeChanged, which keep attributeItems as one group per ticked
 * colour with one row per ticked size. Dialogs add options or set one stock value for all rows,
 * and group images come from the camera, the album or background downloads. getData must run
 * before the adapters are built because it sets isShow, and "完成" writes the lists back into the
 * entity only when checkSpecification passes.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.AddMerchandiseGridViewAdapter;
import com.vellavex.hhcrelease.adapter.MerchandiseAttributeAdapter;
import com.vellavex.hhcrelease.common.java.BeanUtils;
import com.vellavex.hhcrelease.entity.Bimp;
import com.vellavex.hhcrelease.entity.ColorOrSize;
import com.vellavex.hhcrelease.entity.ImageItem;
import com.vellavex.hhcrelease.entity.Merchandise;
import com.vellavex.hhcrelease.entity.MerchandiseSpecification;
import com.vellavex.hhcrelease.entity.SpecificationEntity;
import com.vellavex.hhcrelease.utils.CameraUtils;
import com.vellavex.hhcrelease.utils.FileUtils;
import com.vellavex.hhcrelease.utils.InputMethodManagerUtils;
import com.vellavex.hhcrelease.view.MyExpandableListView;
import com.vellavex.hhcrelease.view.MyGridView;
import com.vellavex.hhcrelease.view.SelectImageWindow;
import com.vellavex.hhcrelease.view.SetAttributeDialog;
import com.vellavex.hhcrelease.view.TitleBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择规格
 */
public class SpecificationActivity extends BaseActivity implements MerchandiseAttributeAdapter.CallBack{

	@InjectView(R.id.id_chooseSpecification_colorList)
	protected MyGridView colorGridView;
	
	@InjectView(R.id.title_bar)
	protected TitleBarView titleBar;
	
	@InjectView(R.id.id_chooseSpecification_addNum)
	protected Button addNumButton;
	
	@InjectView(R.id.id1)
	protected TextView colorTitleText;
	
	@InjectView(R.id.id3)
	protected TextView sizeTitleText;
	
	@InjectView(R.id.id_chooseSpecification_expandableList)
	protected MyExpandableListView attributeListView;
	/**
	 * Created only in the "color" branch of getData; in "style" mode it stays null.
	 */
	private MerchandiseAttributeAdapter attributeAdapter;
	
	@InjectView(R.id.id_chooseSpecification_addSize)
	protected Button addSizeButton;
	@InjectView(R.id.id_chooseSpecification_sizeList)
	protected MyGridView sizeGridView;
	
	@InjectView(R.id.id_chooseSpecification_addColor)
	protected Button addColorButton;
	
	private AddMerchandiseGridViewAdapter colorAdapter;
	private AddMerchandiseGridViewAdapter sizeAdapter;
	
	/**
	 * Groups of the expandable list: one Merchandise per ticked colour, each holding one
	 * MerchandiseSpecification per ticked size.
	 */
	private List<Merchandise> attributeItems = new ArrayList<Merchandise>();
	
	/**
	 * Options shown in the two grids; isClick marks a ticked box.
	 */
	private ArrayList<ColorOrSize> colorList = new ArrayList<ColorOrSize>();
	private ArrayList<ColorOrSize> sizeList = new ArrayList<ColorOrSize>();
	
	private Context mContext;
	
	/**
	 * Scratch flags for the duplicate check in the add dialogs, reset to false after every
	 * confirm.
	 */
	boolean isHave = false;
	boolean isHaveSize = false;
	/**
	 * True only for the "color" action; decides whether grid ticks update attributeItems.
	 */
	boolean isShow = false;
	
	String firstPrompt;
	String secondPrompt;
	String selectPrompt;
	
	/**
	 * Latest text typed into the open dialog, stored by its edit listener and read when the user
	 * confirms.
	 */
	String colorStr;
	String sizeStr;
	String merchandiseNum;
	
	private SpecificationEntity entity;
	Intent intent;
	
	private SelectImageWindow window;
	/**
	 * Request codes that tell camera results from album results in onActivityResult.
	 */
	private static final int CAMERA = 69;
	private static final int ALBUM = 70;
	private String imagePath;
	/**
	 * Group index chosen in callBack, used later when the picture result arrives.
	 */
	int imagePosition;
	
	/**
	 * Set in onDestroy and checked by MyTask so downloads that finish afterwards are dropped.
	 */
	boolean isDestroyed = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_specification);
		// Fields must be injected before initTitle and getData touch the views.
		ButterKnife.inject(this);
		mContext = this;
		
		initTitle();
		// Runs before the adapters because it fills the lists and sets isShow, which both adapters
		// read.
		getData();
		initColorAdapter();
		initSizeAdapter();
	}
	
	private void initTitle(){
		titleBar.setTitleText("选择规格");
		titleBar.setTitleBackground(R.color.fSix);
		titleBar.setBtnRightTwo("完成");
		titleBar.setLeftIamge(R.drawable.icon_back_grey);
	}
	
	private void initColorAdapter(){
		colorAdapter = new AddMerchandiseGridViewAdapter(mContext, colorList);
		colorGridView.setAdapter(colorAdapter);
		// The colour grid follows the mode, while the size grid is always given false.
		colorAdapter.setIsColor(isShow);
		
		// Tick listeners exist only in colour mode, so in "style" mode ticking never builds
		// groups.
		if(isShow){
			colorAdapter.setBoxChangedListener(new AddMerchandiseGridViewAdapter.BoxChangedListener() {
				@Override
				public void onBoxChanged(int position) {
					ColorChanged(position);
				}
			});
		}
	}
	
	private void initSizeAdapter(){
		sizeAdapter = new AddMerchandiseGridViewAdapter(mContext, sizeList);
		sizeGridView.setAdapter(sizeAdapter);
		sizeAdapter.setIsColor(false);
		
		if(isShow){
			sizeAdapter.setBoxChangedListener(new AddMerchandiseGridViewAdapter.BoxChangedListener() {
				@Override
				public void onBoxChanged(int position) {
					SizeChanged(position);
				}
			});
		}
	}
	
	private void initAttributeAdapter(){
		attributeAdapter = new MerchandiseAttributeAdapter(mContext, attributeItems);
		attributeListView.setAdapter(attributeAdapter);
		
		// Returning true consumes group taps, so the user cannot collapse groups; code re-expands
		// them after each change.
		attributeListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return true;
			}
		});
		
		// This activity receives callBack(position) when a group's image is tapped.
		attributeAdapter.setCallBack(this);
	}
	
	/**
	 * 读取传入的规格数据
	 */
	private void getData(){
		intent = getIntent();
		final String action = intent.getAction();
		entity = (SpecificationEntity) intent.getExtras().get("entity");
		
		// The lists are copied into local ones, so edits reach the entity only when "完成" is
		// pressed.
		if(entity != null){
			sizeList.addAll(entity.getSizeList());
			colorList.addAll(entity.getColorList());
		}
		
		// The action string picks the labels and prompts; any other action leaves the texts and
		// prompts unset.
		switch (action) {
		case "color":
			colorTitleText.setText("颜色");
			sizeTitleText.setText("尺寸");
			addColorButton.setText("新增颜色");
			addSizeButton.setText("新增尺寸");
			firstPrompt = "输入颜色";
			secondPrompt = "输入尺寸";
			selectPrompt = "请选择颜色尺寸";
			isShow = true;
			
			attributeItems.addAll(entity.getAttributeItems());
			initAttributeAdapter();
			// Group taps are consumed, so the groups are shown expanded from the start.
			for(int i=0; i<attributeItems.size(); i++){
				attributeListView.expandGroup(i);
			}
			// Shows the stock button if any group already has at least one row, the same test
			// addNumButtonVisibility uses.
			for(int i=0; i<attributeItems.size(); i++){
				if(attributeItems.get(i).getMerchandiseSpecifications() != null && 
						attributeItems.get(i).getMerchandiseSpecifications().size() > 0){
					addNumButton.setVisibility(View.VISIBLE);
					break;
				}
			}
			
			// Each image is downloaded on its own task. The handler applies the paths by index to
			// attributeItems.
			List<String> colorImages = entity.getColorImages();
			if(colorImages != null && !colorImages.isEmpty()){
				for(int i=0; i<colorImages.size(); i++){
					new MyTask().execute(colorImages.get(i));
					
					// The handler compares the number of finished downloads against this total
					// before applying any path.
					colorImageSize = colorImages.size();
				}
			}
			
			break;

		case "style":
			colorTitleText.setText("面料");
			sizeTitleText.setText("款式");
			addColorButton.setText("新增面料");
			addSizeButton.setText("新增款式");
			firstPrompt = "输入面料";
			secondPrompt = "输入款式";
			selectPrompt = "请选择面料款式";
			break;
		}
	}
	
	@OnClick({R.id.id_chooseSpecification_addNum, R.id.id_chooseSpecification_addColor, R.id.id_chooseSpecification_addSize, 
		R.id.title_image_left, R.id.title_btn_right_tow})
	public void onClick(View v){
		switch (v.getId()) {
		//点击“添加颜色”
		case R.id.id_chooseSpecification_addColor:
			// On confirm the typed text is compared exactly with each existing option; a new
			// colour starts unticked, so no group appears until it is ticked.
			new SetAttributeDialog.Builder(mContext).setMessage(firstPrompt)
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).setPositiveButton("确认", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					for(ColorOrSize color : colorList){
						if(colorStr.equals(color.getText())){
							isHave = true;
							break;
						}
					}
					
					if(!isHave){
						ColorOrSize newColor = new ColorOrSize();
						newColor.setClick(false);
						newColor.setText(colorStr);
						colorList.add(newColor);
						colorAdapter.notifyDataSetChanged();
						//动态隐藏软键盘
						InputMethodManagerUtils.hideInput(mContext, titleBar);
					}else{
						showShortToast(colorStr+"已经有了");
					}
					// Cleared so the next confirm starts its duplicate check afresh.
					isHave = false;
					
					dialog.dismiss();
				}
			}).setEditListener(new SetAttributeDialog.EditListener() {
				@Override
				public void onEdit(String text) {
					colorStr = text;
				}
			}).create().show();
			break;
			
		//点击“添加尺寸”
		case R.id.id_chooseSpecification_addSize:
			new SetAttributeDialog.Builder(mContext).setMessage(secondPrompt)
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).setPositiveButton("确认", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					for(ColorOrSize size : sizeList){
						if(sizeStr.equals(size.getText())){
							isHaveSize = true;
							break;
						}
					}
					
					if(!isHaveSize){
						ColorOrSize newSize = new ColorOrSize();
						newSize.setText(sizeStr);
						sizeList.add(newSize);
						sizeAdapter.notifyDataSetChanged();
						//动态隐藏软键盘
						InputMethodManagerUtils.hideInput(mContext, titleBar);
					}else{
						showShortToast(sizeStr+"已经有了");
					}
					isHaveSize = false;
					
					dialog.dismiss();
				}
			}).setEditListener(new SetAttributeDialog.EditListener() {
				@Override
				public void onEdit(String text) {
					sizeStr = text;
				}
			}).create().show();
			break;
			
		//点击“添加商品库存”
		case R.id.id_chooseSpecification_addNum:
			new SetAttributeDialog.Builder(mContext).setMessage("输入库存")
			.setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).setPositiveButton("确认", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// One value goes to every row of every group, replacing earlier values: with 2
					// colours and 3 sizes, all 6 rows get the same text.
					for(Merchandise m : attributeItems){
						List<MerchandiseSpecification> list = m.getMerchandiseSpecifications();
						for(MerchandiseSpecification merchandiseSpecification : list){
							merchandiseSpecification.setMerchandiseNum(merchandiseNum);
						}
					}
					attributeAdapter.notifyDataSetChanged();
					
					InputMethodManagerUtils.hideInput(mContext, titleBar);
					
					dialog.dismiss();
				}
			}).setEditListener(new SetAttributeDialog.EditListener() {
				@Override
				public void onEdit(String text) {
					merchandiseNum = text;
				}
			}).create().show();
			break;
			
		//点击“返回键”
		case R.id.title_image_left:
			finish();
			break;
			
		//点击“完成”
		case R.id.title_btn_right_tow:
			// Both grids need a ticked box; a ticked colour with no ticked size shows selectPrompt
			// instead.
			if(!checkSpecification()){
				showShortToast(selectPrompt);
			}else{
				// The lists are written into the same entity, and the incoming intent is returned
				// as the result.
				entity.setColorList(colorList);
				entity.setSizeList(sizeList);
				entity.setAttributeItems(attributeItems);
				
				intent.putExtra("entity", entity);
				setResult(RESULT_OK, intent);
				finish();
			}
			break;
		}
	}
	
	/**
	 * 当选中的颜色发生变化时
	 */
	private void ColorChanged(int position){
		// Reads the box's isClick state. Example: with S and M ticked, ticking Red adds group Red
		// with rows S and M, unless a Red group already exists. Unticking removes the first group
		// whose colour matches.
		if(colorList.get(position).isClick()){
			//1、如果选择了颜色，将对应的颜色及已经选择的尺寸，都放入模型数组
			//2、数组为空则直接添加；不为空时，已有相同颜色的模型则跳过，没有则添加
			Merchandise merchandise = new Merchandise();
			merchandise.setMerchandiseColor(colorList.get(position).getText());
			List<MerchandiseSpecification> list = new ArrayList<MerchandiseSpecification>();
			for(int j=0; j<sizeList.size(); j++){
				if(sizeList.get(j).isClick()){
					MerchandiseSpecification specification = new MerchandiseSpecification();
					specification.setMerchandiseSize(sizeList.get(j).getText());
					list.add(specification);
				}
			}
			merchandise.setMerchandiseSpecifications(list);
			
			boolean shouldAdd = true;
			if(attributeItems.isEmpty()){
				attributeItems.add(merchandise);
			}else{
				for(int i=0; i<attributeItems.size(); i++){
					Merchandise m = attributeItems.get(i);
					if(m.getMerchandiseColor().equals(merchandise.getMerchandiseColor())){
						shouldAdd = false;
						break;
					}
				}
				
				if(shouldAdd){
					attributeItems.add(merchandise);
				}
			}
		}else{
			//1、如果取消了颜色，将模型数组中与之相对应的颜色模型去除
			//2、遍历模型数组，找出颜色与colorList[position]相同的模型并移除
			for(int i=0; i<attributeItems.size(); i++){
				Merchandise m = attributeItems.get(i);
				if(m.getMerchandiseColor().equals(colorList.get(position).getText())){
					attributeItems.remove(m);
					break;
				}
			}
		}
		// New groups start collapsed and users cannot expand them, so every group is expanded
		// again after the refresh.
		addNumButtonVisibility();
		attributeAdapter.notifyDataSetChanged();
		for(int i=0; i<attributeAdapter.getGroupCount(); i++){
			attributeListView.expandGroup(i);
		}
	}
	
	/**
	 * 当选中的尺寸发生变化时
	 */ 
	private void SizeChanged(int position) {
		// Adds or removes the size in every group. Example: ticking L adds an L row to each group
		// that lacks one; unticking L removes the rows whose size is L.
		for(int i=0; i<attributeItems.size(); i++){
			List<MerchandiseSpecification> list = attributeItems.get(i).getMerchandiseSpecifications();
			boolean shouldAdd = true;
			MerchandiseSpecification specification = new MerchandiseSpecification();
			specification.setMerchandiseSize(sizeList.get(position).getText());
			//如果选择了尺寸，各颜色模型中还没有该尺寸时添加
			if(sizeList.get(position).isClick()){
				for(MerchandiseSpecification merchandiseSpecification : list){
					if(merchandiseSpecification.getMerchandiseSize().equals(specification.getMerchandiseSize())){
						shouldAdd = false;
						break;
					}
				}
				
				if(shouldAdd){
					list.add(specification);
				}
			}else{
				//判断尺寸列表，有相同，直接移除
				for(int j=0; j<list.size(); j++){
					if(list.get(j).getMerchandiseSize().equals(specification.getMerchandiseSize())){
						list.remove(j);
					}
				}
			}
		}
		addNumButtonVisibility();
		attributeAdapter.notifyDataSetChanged();
		for(int i=0; i<attributeAdapter.getGroupCount(); i++){
			attributeListView.expandGroup(i);
		}
	}
	
	/**
	 * 判断“添加商品数量”按钮的显示与隐藏
	 */
	private void addNumButtonVisibility(){
		// The button shows when any group has at least one row. It switches only between GONE and
		// VISIBLE, so an INVISIBLE button is left as it is.
		boolean hasSpecification = false;
		for(int i=0; i<attributeItems.size(); i++){
			if(!attributeItems.get(i).getMerchandiseSpecifications().isEmpty()){
				hasSpecification = true;
				break;
			}
		}
		
		if(hasSpecification && addNumButton.getVisibility() == View.GONE){
			addNumButton.setVisibility(View.VISIBLE);
		}
		
		if(!hasSpecification && addNumButton.getVisibility() == View.VISIBLE){
			addNumButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 检查是否选择规格
	 */
	private boolean checkSpecification(){
		// Returns true only when at least one colour and at least one size are ticked; the size
		// list is checked only after a ticked colour is found.
		boolean selected = false;
		for(ColorOrSize colorOrSize : colorList){
			if(colorOrSize.isClick()){
				selected = true;
				break;
			}
		}
		
		if(selected){
			//颜色和尺寸都需选择
			selected = false;
			for(ColorOrSize colorOrSize : sizeList){
				if(colorOrSize.isClick()){
					selected = true;
					break;
				}
			}
		}
		return selected;
	}

	/**
	 * Remembers the tapped group and shows the picker at the bottom over a dimmed background. The
	 * popup is created once and reused, but its listener is set again on each call. Choice 0 opens
	 * the camera; any other choice opens the album.
	 */
	@Override
	public void callBack(int position) {
		//接口，用于实现子控件（imageView）点击监听，并调用相应方法
		imagePosition = position;
		
		if(window == null){
			window = new SelectImageWindow(mContext);
		}
		
		window.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
		//设置屏幕透明度
		BeanUtils.backgroundAlpha(0.5f, this);
		
		window.setSelectImageWindowClickListener(new SelectImageWindow.SelectImageWindowClickListener() {
			@Override
			public void onClick(int choice) {
				if(choice == 0){
				 	CameraUtils.takeCamera(mContext, CAMERA);
				}else{
					CameraUtils.startAlbum(mContext, ALBUM, "ALBUM");
				}		
			}
		});
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// For either request code the picker is dismissed whatever the result code, and the group
		// changes only on RESULT_OK.
		switch (requestCode) {
		//拍照的请求码
		case CAMERA:
			if(window != null){
				window.dismiss();
			}
			//判断返回值是否正常
			if(resultCode == RESULT_OK){
				// The camera's Bitmap comes from the "data" extra and is saved under the image
				// cache path, named after the current time in milliseconds.
				String fileName = String.valueOf(System.currentTimeMillis());
				Bitmap bitmap = (Bitmap) data.getExtras().get("data");
				imagePath = FileUtils.saveBitmap(FileUtils.getImageCachePath(), bitmap, fileName);
				attributeItems.get(imagePosition).setMerchandiseImagePath(imagePath);
				attributeAdapter.notifyDataSetChanged();
			}
			break;
			
		case ALBUM:
			if(window != null){
				window.dismiss();
			}
			//判断返回值是否正常
			if(resultCode == RESULT_OK){
				// The album path is the first entry of Bimp.MineShowBitmap.
				imagePath = Bimp.MineShowBitmap.get(0).getImagePath();
				attributeItems.get(imagePosition).setMerchandiseImagePath(imagePath);
				attributeAdapter.notifyDataSetChanged();
			}
			break;
		}
	}
	
	/**
	 * The expected download count and the items downloaded so far, which are added as each task
	 * finishes.
	 */
	int colorImageSize = 0;
	List<ImageItem> colorImages = new ArrayList<ImageItem>();
	
	//下载图片
	class MyTask extends AsyncTask<String, Void, String>{
		
		@Override
		protected String doInBackground(String... urls) {
			// A failed download returns null but is still reported, so the count can still reach
			// the total.
			String filePath = null;
			try {
				filePath = BeanUtils.DownFile(urls[0]);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return filePath;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// After destroy the result is dropped, so the count never reaches the total and no
			// path is applied.
			if(!isDestroyed){
				ImageItem imageItem = new ImageItem();
				imageItem.setImagePath(result);
				colorImages.add(imageItem);
				
				loading(70);
			}
		}
	}
	
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 70:
				// Paths are applied only after all downloads have reported, in the order they were
				// added to colorImages, to the groups that exist and have no picture yet.
				if(colorImages.size() == colorImageSize){
					// Paths go to groups by index, only into groups with no image. Example: 3
					// downloads and 2 groups means only the first 2 paths are used.
					for(int i=0; i<colorImages.size() && i<attributeItems.size(); i++){
						Merchandise m = attributeItems.get(i);
						if(TextUtils.isEmpty(m.getMerchandiseImagePath()))
							m.setMerchandiseImagePath(colorImages.get(i).getImagePath());
					}
					
					attributeAdapter.notifyDataSetChanged();
				}
				break;
			}
			super.handleMessage(msg);
		};
	};
	
	/**
	 * Sends the message from a new thread; the handler then handles it on the main looper, and 70
	 * matches its only case.
	 */
	public void loading(final int what){
		new Thread(new Runnable() {
			@Override
			public void run() {
				Message message = new Message();
				message.what = what;
				handler.sendMessage(message);
			}
		}).start();
	}
	
	@Override
	public void onDestroy() {
		// Set before super.onDestroy so any task finishing later sees it.
		isDestroyed = true;
		super.onDestroy();
	}
}
