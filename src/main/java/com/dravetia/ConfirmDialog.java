/*
 * A two-button dialog that stores its title, message, button labels and click callbacks from
 * setter calls, and only pushes them into the confirm_dialog layout when onCreate runs. Because
 * the views are bound once at creation, callers set everything before the first show. Setter calls
 * after that change the fields but not what is on screen. Button taps go straight to the stored
 * listeners and never dismiss the dialog, so each listener has to close it itself.
 */
package com.dravetia;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ConfirmDialog extends Dialog {

  public interface PositiveListener {
    void onClick();
  }

  public interface NegativeListener {
    void onClick();
  }

  public interface DismissListener {
  }


  public ConfirmDialog(Context context) {
    super(context);
  }


  private Button positiveButton;
  private Button negativeButton;
  private TextView titleView;
  private TextView messageView;
  private CharSequence message;
  private String title;
  private String positiveText;
  private String negativeText;
  private DismissListener dismissListener;
  private PositiveListener positiveListener;
  private NegativeListener negativeListener;

  public void setMessage(CharSequence message) {
    this.message = message;
  }

  public void setDismissListener(DismissListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  /**
   * A null label keeps any earlier label, or the layout default if none was set. The listener is
   * replaced every time, so passing null clears it.
   */
  public void setNegativeButton(String text, NegativeListener negativeListener) {
    if (text != null) {
      negativeText = text;
    }
    this.negativeListener = negativeListener;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setPositiveButton(String text, PositiveListener positiveListener) {
    if (text != null) {
      positiveText = text;
    }
    this.positiveListener = positiveListener;
  }

  //这个方法是在oncreate中调用
  private void findViews() {
    positiveButton = findViewById(R.id.positive_button);
    negativeButton = findViewById(R.id.negative_button);
    titleView = findViewById(R.id.title);
    messageView = findViewById(R.id.message);
  }

  private void bindTexts() {
    if (title != null) {
      titleView.setText(title);
    }
    // This is set even when no message is given, so that ClickableSpan ranges inside a spanned
    // message react to taps.
    messageView.setMovementMethod(LinkMovementMethod.getInstance());
    if (message != null) {
      messageView.setText(message);
    }
    if (positiveText != null) {
      positiveButton.setText(positiveText);
    }
    if (negativeText != null) {
      negativeButton.setText(negativeText);
    }
  }

  /**
   * The listener fields are read at click time, not captured here, so a null listener makes its
   * button do nothing.
   */
  private void setButtonListeners() {
    positiveButton.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View view) {
        if (positiveListener != null) {
          positiveListener.onClick();
        }
      }
    });
    negativeButton.setOnClickListener(new View.OnClickListener(){
      @Override
      public void onClick(View view) {
        if (negativeListener != null) {
          negativeListener.onClick();
        }
      }
    });
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.confirm_dialog);
    this.setCanceledOnTouchOutside(false);
    findViews();
    bindTexts();
    setButtonListeners();
  }
}
