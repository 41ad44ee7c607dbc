package com.vellavex.hhcrelease.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.android.ScreenUtils;

/**
 * 输入一个规格属性（颜色、尺寸、库存等）的对话框：提示文字显示在输入框中，
 * 点确认时先把输入的文字交给 EditListener，再调用确认按钮的监听。布局在代码中生成。
 */
public class SetAttributeDialog extends Dialog {

	public SetAttributeDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * 接收输入框中的文字
	 */
	public interface EditListener {
		void onEdit(String text);
	}

	public static class Builder {
		private Context context;
		private String message;
		private String positiveButtonText;
		private String negativeButtonText;
		private DialogInterface.OnClickListener positiveButtonClickListener;
		private DialogInterface.OnClickListener negativeButtonClickListener;
		private EditListener editListener;

		public Builder(Context context) {
			this.context = context;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
			this.positiveButtonText = positiveButtonText;
			this.positiveButtonClickListener = listener;
			return this;
		}

		public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
			this.negativeButtonText = negativeButtonText;
			this.negativeButtonClickListener = listener;
			return this;
		}

		public Builder setEditListener(EditListener editListener) {
			this.editListener = editListener;
			return this;
		}

		public SetAttributeDialog create() {
			final SetAttributeDialog dialog = new SetAttributeDialog(context, R.style.Dialog);
			int padding = ScreenUtils.dipTopx(context, 10);
			LinearLayout layout = new LinearLayout(context);
			layout.setOrientation(LinearLayout.VERTICAL);
			layout.setBackgroundColor(Color.WHITE);
			layout.setPadding(padding, padding, padding, padding);

			final EditText editText = new EditText(context);
			editText.setHint(message);
			layout.addView(editText, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			LinearLayout buttons = new LinearLayout(context);
			buttons.setOrientation(LinearLayout.HORIZONTAL);
			if (negativeButtonText != null) {
				Button negativeButton = new Button(context);
				negativeButton.setText(negativeButtonText);
				negativeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
					}
				});
				buttons.addView(negativeButton, new LinearLayout.LayoutParams(0,
						ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			}
			if (positiveButtonText != null) {
				Button positiveButton = new Button(context);
				positiveButton.setText(positiveButtonText);
				positiveButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (editListener != null) {
							editListener.onEdit(editText.getText().toString());
						}
						positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
					}
				});
				buttons.addView(positiveButton, new LinearLayout.LayoutParams(0,
						ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			}
			layout.addView(buttons, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			dialog.setContentView(layout, new ViewGroup.LayoutParams(
					ScreenUtils.getScreenWidth(context) - ScreenUtils.dipTopx(context, 40),
					ViewGroup.LayoutParams.WRAP_CONTENT));
			return dialog;
		}
	}
}
