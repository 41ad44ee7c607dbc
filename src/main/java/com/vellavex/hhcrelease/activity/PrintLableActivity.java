/*
 * Shows a merchandise's products as printable labels and sends them to a label printer. onCreate
 * binds the views, reads the merchandise id and name from the intent and requests the product
 * list. onScuess turns each product of each returned goods entry into a PrintLable appended to
 * items. A row's print button goes to printItem and the title bar's right text goes to
 * structureArray. Both wrap the name into 12-character lines and call sendLabel once per copy,
 * which builds a label command, Base64-encodes it and hands it to HomeActivity's printer service.
 */
package com.vellavex.hhcrelease.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gprinter.command.EscCommand;
import com.gprinter.command.GpCom;
import com.gprinter.command.GpUtils;
import com.gprinter.command.LabelCommand;
import com.gprinter.command.LabelCommand.BARCODETYPE;
import com.gprinter.command.LabelCommand.FONTMUL;
import com.gprinter.command.LabelCommand.FONTTYPE;
import com.gprinter.command.LabelCommand.READABEL;
import com.gprinter.command.LabelCommand.ROTATION;
import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.adapter.PrintLableAdapter;
import com.vellavex.hhcrelease.entity.PrintLable;
import com.vellavex.hhcrelease.entity.ResultItem;
import com.vellavex.hhcrelease.http.BaseURL;
import com.vellavex.hhcrelease.http.HttpHelper;
import com.vellavex.hhcrelease.http.request.type.HttpRequestType;
import com.vellavex.hhcrelease.http.volley.RequestCallBack;
import com.vellavex.hhcrelease.view.TitleBarView;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Suppresses the lint check on the color resource id that initTitle passes to setTitleTextColor.
 */
@SuppressLint("ResourceAsColor")
public class PrintLableActivity extends BaseActivity implements
		RequestCallBack<ResultItem> {
	@InjectView(R.id.id_printLable_listView)
	protected ListView listView;
	@InjectView(R.id.title_bar)
	protected TitleBarView titleBar;

	PrintLableAdapter mAdapter;
	/**
	 * Filled by onScuess; read by position for a single print and in full for print-all.
	 */
	List<PrintLable> items = new ArrayList<PrintLable>();
	/**
	 * Stays -1 when the intent carries no merchandiseId, and that value is still sent as goodsId.
	 */
	int merchandiseId = -1;
	/**
	 * Printed on every label; printItem needs it non-null because it calls length() on it
	 * directly.
	 */
	String merchandiseName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_print_lable);
		// Must run before initTitle and initAdapter, which use the injected titleBar and listView.
		ButterKnife.inject(this);
		initTitle();
		initAdapter();
		merchandiseId = getIntent().getIntExtra("merchandiseId", -1);
		merchandiseName = getIntent().getStringExtra("name");
		// The request code 1 comes back as what in onScuess or onError, and both ignore it.
		tobuyproduct(1, merchandiseId);
	}

	private void initTitle() {
		titleBar.setTitleText("打印标签");
		titleBar.setTitleTextColor(R.color.navigationBar_selected_bg);
		titleBar.setLeftIamge(R.drawable.icon_back_orange);
		titleBar.setRightTitle("打印全部");
	}

	private void initAdapter() {
		// The anonymous subclass maps a row's print position back into items, so adapter positions
		// must index that list.
		mAdapter = new PrintLableAdapter(items, this) {
			@Override
			public void print(int position) {
				PrintLable lable = PrintLableActivity.this.items.get(position);
				printItem(lable);
			}
		};
		listView.setAdapter(mAdapter);
	}

	@OnClick({ R.id.title_image_left, R.id.title_textView_right })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_image_left:
			finish();
			break;
		case R.id.title_textView_right:
			structureArray(items);
			break;
		default:
			break;

		}

	}

	/**
	 * Prints every entry, with the name prefixed by "名称:". The first entry with an empty count
	 * stops the loop, so later entries are not printed and earlier ones have already been sent;
	 * so does a printer service failure.
	 */
	private void structureArray(List<PrintLable> labels) {
		for (int i = 0; i < labels.size(); i++) {
			PrintLable lable = labels.get(i);
			List<String> array = new ArrayList<String>();
			int count = 1;
			String tempProductName = "名称:" + merchandiseName;
			// Cuts the text into 12-character lines. A 30-character string gives lines of 12, 12
			// and 6. A string of exactly 12 gives one line, and the check after the loop adds
			// nothing.
			do {
				if (tempProductName.length() > 12) {
					array.add(tempProductName.substring(0, 12));// 产品名称格式化
					tempProductName = tempProductName.substring(12,
							tempProductName.length());// 名字做处理
				} else {
					array.add(tempProductName);
					tempProductName = "";
				}
			} while (tempProductName.length() > 12);
			if (tempProductName.length() > 0) {
				array.add(tempProductName);
			}

			String num = lable.getNum();
			if (!TextUtils.isEmpty(num)) {
				// num must be a decimal integer, or Integer.valueOf throws; zero or a negative
				// value prints no copies.
				count = Integer.valueOf(lable.getNum());
			} else {
				showShortToast("请输入打印数量");
				break;
			}
			for (int j = 0; j < count; j++) {
				if (!sendLabel(array, lable.getCode(), lable.getSpecification(),
						lable.getPrice())) {
					return;
				}
			}
		}
	}

	/**
	 * Follows the same flow as structureArray for one entry, but the name gets no prefix and an
	 * empty count cancels only this entry.
	 */
	private void printItem(PrintLable lable) {
		List<String> array = new ArrayList<String>();
		// 打印名称
		String tempProductName = merchandiseName;
		do {
			if (tempProductName.length() > 12) {
				array.add(tempProductName.substring(0, 12));// 产品名称格式化
				tempProductName = tempProductName.substring(12,
						tempProductName.length());// 名字做处理
			} else {
				array.add(tempProductName);
				tempProductName = "";
			}
		} while (tempProductName.length() > 12);
		if (tempProductName.length() > 0) {
			array.add(tempProductName);
		}
		int count = 1;
		String num = lable.getNum();
		if (!TextUtils.isEmpty(num)) {
			count = Integer.valueOf(num);
		} else {
			showShortToast("请输入打印数量");
			return;
		}
		for (int j = 0; j < count; j++) {
			if (!sendLabel(array, lable.getCode(), lable.getSpecification(),
					lable.getPrice())) {
				return;
			}
		}

	}

	/**
	 * 标签打印数据适配
	 * 
	 * @param array
	 *            商品名称，每行一段
	 * @param code
	 *            用户扫描枪扫描的条形码
	 * @param specification
	 *            商品规格
	 * @param price
	 *            建议零售价，可为空
	 * @return false when the printer service failed, so no more labels are sent
	 */
	boolean sendLabel(List<String> array, String code, String specification,
			String price) {
		// 设置标签尺寸，按照实际尺寸设置
		LabelCommand tsc = new LabelCommand(60, 40, 4);
		tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
		// The x coordinates below are negative and measured from this reference point; the text is
		// rotated 90 degrees.
		tsc.addReference(480, 0);
		tsc.addTear(EscCommand.ENABLE.ON); // 撕纸模式开启
		tsc.addCls();
		tsc.addOffset(2);
		int lableContentY = 30;
		int lableContentX = -50;
		for (int i = 0; i < array.size(); i++) {
			tsc.addText(lableContentX, lableContentY,
					FONTTYPE.SIMPLIFIED_CHINESE, ROTATION.ROTATION_90,
					FONTMUL.MUL_1, FONTMUL.MUL_1, array.get(i));
			// Each name line moves 30 units further left, so three lines land at x = -50, -80 and
			// -110.
			lableContentX = lableContentX - 30;
		}
		tsc.addText(-200, 100, FONTTYPE.SIMPLIFIED_CHINESE,
				ROTATION.ROTATION_90, FONTMUL.MUL_1, FONTMUL.MUL_1,
				specification);
		int y = 30;
		// A CODE128 barcode 80 high with its readable text, rotated like the text lines.
		tsc.add1DBarcode(-270, y, BARCODETYPE.CODE128, 80, READABEL.EANBEL,
				ROTATION.ROTATION_90, code);
		// 得到打印商品价格
		if (!TextUtils.isEmpty(price)) {
			// Added only when price is non-empty, for example 建议零售价:12.5元.
			String lableContentPice = "建议零售价:" + price + "元";
			tsc.addText(-400, 80, FONTTYPE.SIMPLIFIED_CHINESE,
					ROTATION.ROTATION_90, FONTMUL.MUL_1, FONTMUL.MUL_1,
					lableContentPice);
		}
		// 打印标签
		tsc.addPrint(1, 1);
		// 打印标签后 蜂鸣器响
		tsc.addSound(2, 100);
		// getCommand returns boxed bytes; ByteTo_byte turns them into a byte array for Base64,
		// because the service call takes a string.
		Vector<Byte> datas = tsc.getCommand();
		// 发送数据
		String str = Base64.encodeToString(GpUtils.ByteTo_byte(datas),
				Base64.DEFAULT);
		int rel;
		try {
			// Relies on HomeActivity.mGpService having been set, and always targets printer
			// mPrinterIndex.
			rel = HomeActivity.mGpService.sendLabelCommand(mPrinterIndex, str);
			// rel is used as an index into ERROR_CODE. A non-success code only shows a toast and
			// still returns true, so callers keep sending copies.
			GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
			if (r != GpCom.ERROR_CODE.SUCCESS) {
				Toast.makeText(getApplicationContext(),
						GpCom.getErrorText(r), Toast.LENGTH_SHORT).show();
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			showShortToast("打印失败");
			return false;
		}
		return true;
	}

	/**
	 * Nothing in this class changes it, so every label goes to printer 0.
	 */
	private int mPrinterIndex = 0;

	public void tobuyproduct(int what, int goodsId) {
		RequestParams requestParams = new RequestParams();
		requestParams.put("goodsId", goodsId);
		showLoadingDialog();
		HttpHelper.CommonRequest(this, BaseURL.BASE_URL
				+ HttpRequestType.TOBUYPRODUCT.getUrlPath(), requestParams,
				this, what);
	}

	@Override
	public void onScuess(int what, ResultItem resultItem) {
		hideLoadingDialog();
		// Any other success value leaves items unchanged and shows no message.
		if (resultItem.getIntValue("success") == 1) {
			List<ResultItem> dataList = resultItem.getItems("data");
			// Each goods entry's image is copied onto the labels of all its products; this loop
			// sets no price or name.
			for (ResultItem goods : dataList) {
				String image = goods.getString("image");
				List<ResultItem> productList = goods
						.getItems("products");
				for (ResultItem product : productList) {
					PrintLable labelItem = new PrintLable();
					labelItem.setImgUrl(image);
					labelItem.setCode(product.getString("productCode"));
					labelItem.setNum(product.getString("inventoryNum"));
					labelItem.setSpecification(product
							.getString("specification"));
					items.add(labelItem);
				}
			}
			// Rows are appended to whatever items already holds, then the list is redrawn.
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onError(int what, String ex) {
		// The loading dialog is hidden on both outcomes.
		hideLoadingDialog();
		showShortToast(ex);
	}

}
