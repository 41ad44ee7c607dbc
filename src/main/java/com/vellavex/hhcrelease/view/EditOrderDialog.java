/*
 * A dialog with a text field for an order remark, built through the nested Builder. The Builder
 * collects texts, listeners, a hint message and an optional custom view; create() then inflates
 * the layout, sizes the field, and wires or hides each button. The confirm listener is handed the
 * field's text before its click callback runs.
 */
package com.vellavex.hhcrelease.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vellavex.hhcrelease.R;
import com.vellavex.hhcrelease.common.android.ScreenUtils;

/**
 * 订单备注dialog
 * 
 */
@SuppressLint("InflateParams")
public class EditOrderDialog extends Dialog {

    public EditOrderDialog(Context context) {
        super(context);
    }

    public EditOrderDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * onEdit receives the remark text, and onClick is then called on the same listener when the
     * confirm button is pressed.
     */
    public interface EditListener extends DialogInterface.OnClickListener {
        void onEdit(String remark);

        /**
         * This method will be invoked when a button in the dialog is clicked.
         * override方法的具体操作由自己定义
         *
         * @param dialog The dialog that received the click.
         * @param which  The button that was clicked (e.g.
         *               {@link DialogInterface#BUTTON1}) or the position
         *               of the item clicked.
         */
        void onClick(DialogInterface dialog, int which);
    }

    /**
     * Setters only store values and return the builder for chaining; nothing is inflated until
     * create(), so setter order does not matter.
     */
    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private String message;
        /**
         * Package-private and assigned in create(), where the confirm click handler reads it;
         * calling create() again reassigns it to the newest dialog's field.
         */
        EditText messageEditText;
        private String title;
        private View contentView;

        EditListener positiveButtonClickListener;
        DialogInterface.OnClickListener negativeButtonClickListener;

        EditListener editListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message 备注文字信息
         * @return EditOrderDialog.Builder
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param message 备注资源信息
         * @return EditOrderDialog.Builder
         */
        public Builder setMessage(int message) {
            // The resource text is cast to String, so the resource must resolve to a plain String.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title 资源信息
         * @return EditOrderDialog.Builder
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title 文字信息
         * @return EditOrderDialog.Builder
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set the View content view
         *
         * @param v View视图
         * @return EditOrderDialog.Builder
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setEditListener(EditListener e) {
            editListener = e;
            return this;
        }

        /**
         * The text is resolved right away, so the builder's context must be able to resolve
         * resource ids when this is called.
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         final EditListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         final EditListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         final DialogInterface.OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         final DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call inflates a fresh layout and returns a new dialog with the Dialog style.
         */
        public EditOrderDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final EditOrderDialog dialog = new EditOrderDialog(context,
                    R.style.Dialog);
            View layout = inflater.inflate(R.layout.layout_edit_order, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            messageEditText = (EditText) layout.findViewById(R.id.message);

            ViewGroup.LayoutParams lp = messageEditText.getLayoutParams();
            // The field is made 20 dip narrower than the screen; for example a screen width of
            // 1080 with dipTopx giving 60 yields 1020.
            lp.width = ScreenUtils.getScreenWidth(context)
                    - ScreenUtils.dipTopx(context, 20);
            messageEditText.setLayoutParams(lp);

            // The confirm text and listener go on the view whose id is negativeButton, and the
            // cancel text goes on positiveButton; the ids are crossed on purpose, so any change to
            // the layout must keep this mapping.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(positiveButtonText);
                // If a confirm text is set but no listener is, the button is shown but nothing is
                // attached to it, so tapping it does not close the dialog.
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.negativeButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The remark is passed through onEdit first, so by the time
                                    // onClick runs the caller already has the text; closing the
                                    // dialog is left to the listener.
                                    positiveButtonClickListener
                                            .onEdit(messageEditText.getText()
                                                    .toString());
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON1);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE (the confirm text goes on
                // negativeButton)
                layout.findViewById(R.id.negativeButton).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(negativeButtonText);
                // The cancel handler does not dismiss the dialog either; the listener must do
                // that.
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.positiveButton))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {

                                    negativeButtonClickListener
                                            .onClick(
                                                    dialog,
                                                    DialogInterface.BUTTON2);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.positiveButton).setVisibility(
                        View.GONE);
            }
            // set the content message
            if (message != null) {
                // The message is set as a hint and not as text, so it disappears on input and
                // onEdit never receives it.
                messageEditText.setHint(message);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(
                        contentView, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // After the same layout has been added with addContentView, this makes it the dialog's
            // content view.
            dialog.setContentView(layout);
            return dialog;
        }
    }

}
