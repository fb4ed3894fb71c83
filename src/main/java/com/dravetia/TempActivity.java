/*
 * Acts as a consent gate in front of MainActivity. On first launch it shows an agreement dialog
 * whose links open the agreement and privacy pages in WebViewActivity. Once the user accepts, a
 * stored flag sends later launches straight to MainActivity. Declining swaps in a second dialog,
 * which either goes back to the agreement or closes the activity. Both dialogs are built before
 * the first is shown, because each one's buttons show or dismiss the other.
 */
package com.dravetia;

import Sa.c_2;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

public class TempActivity extends Activity {

  private String agreementUrl = "https://static.example/pages/html/agreements.html?type=cn";
  private String privacyUrl = "https://static.example/pages/html/privacy.html?type=cn";

  private ConfirmDialog agreementDialog;
  private ConfirmDialog privacyDialog;
  private SharedPreferences.Editor editor;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setTheme(R.style.AppTheme);
    // Passing null instead of the saved state means nothing is restored on recreation, and
    // checkAgreement rebuilds the dialogs from scratch.
    super.onCreate(null);
    checkAgreement();
  }

  // Shows the privacy dialogs until the user has agreed, otherwise opens the main screen.
  private void checkAgreement(){
    // getPreferences is private to this activity, so the flag lives in this activity's own
    // preference file. A missing key reads as false, which is the first-launch case.
    SharedPreferences preferences = getPreferences(MODE_PRIVATE);
    boolean ifAgree = preferences.getBoolean("ifAgreePrivacy", false);
    if (!ifAgree) {
      c_2.f(TempActivity.this);
      setupAgreementDialog();
      setupExitDialog();
      agreementDialog.show();
    } else {
      Intent intent = new Intent(TempActivity.this, MainActivity.class);
      startActivity(intent);
      // Zero animations make the hand-off to MainActivity look instant.
      overridePendingTransition(0, 0);
      finish();
    }
  }

  private void setupAgreementDialog(){
    agreementDialog = new ConfirmDialog(TempActivity.this);
    agreementDialog.setContentView(R.layout.confirm_dialog);
    // The dialog is not cancelable, so Back cannot dismiss it and the user can only leave through
    // its two buttons.
    agreementDialog.setCancelable(false);
    agreementDialog.setPositiveButton("同意", new ConfirmDialog.PositiveListener(){

      @Override
      public void onClick() {
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        editor = preferences.edit();
        editor.putBoolean("ifAgreePrivacy", true);
        // commit writes synchronously, so the flag is saved before this activity finishes.
        editor.commit();
        agreementDialog.dismiss();
        Intent intent = new Intent(TempActivity.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
      }
    });
    agreementDialog.setNegativeButton("不同意", new ConfirmDialog.NegativeListener(){
      @Override
      public void onClick() {
        agreementDialog.dismiss();
        privacyDialog.show();
      }
    });
    agreementDialog.setDismissListener(new ConfirmDialog.DismissListener(){
    });
    agreementDialog.setTitle("隐私政策");
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    spannableStringBuilder.append("亲爱的用户，感谢您使用app！\n感谢您选择LUMINA！我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《LUMINA用户协议》和《LUMINA用户隐私政策》内的所有条款。为保证您正常、安全地使用，及更好的体验，我们需要获取网络身份识别信息（MAC），设备IP，设备识别码（Android_ID），特定类型传感器列表（陀螺仪，加速度计，磁强计，气压计等），设备安装列表，用户个人信息等，也会用于版本更新和消息推送。如您同意以上协议内容，请点击\"同意\"，开始使用我们的产品和服务。");
    // The span offsets are character indexes into the text appended above, so editing that text
    // means recounting every range. Characters 78 to 90 open agreementUrl and 91 to 105 open
    // privacyUrl, and both are drawn in the same link color.
    spannableStringBuilder.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        openWebView(agreementUrl);
      }
      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#354F74"));
      }
    }, 78, 90, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View view) {
        openWebView(privacyUrl);
      }
      @Override
      public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#354F74"));
      }
    }, 91, 105, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 138, 151, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 157, 174, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 175, 188, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 189, 193, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 194, 197, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 198, 203, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 204, 210, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 211, 218, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    agreementDialog.setMessage(spannableStringBuilder);
    agreementDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
  }

  private void setupExitDialog (){
    privacyDialog = new ConfirmDialog(TempActivity.this);
    privacyDialog.setContentView(R.layout.confirm_dialog);
    privacyDialog.setCancelable(false);
    privacyDialog.setPositiveButton("查看协议", new ConfirmDialog.PositiveListener(){

      @Override
      public void onClick() {
        // The privacy page opens as a new activity on top. The agreement dialog is shown again
        // behind it, so the user comes back to it after closing the page.
        openWebView(privacyUrl);
        privacyDialog.dismiss();
        agreementDialog.show();
      }
    });
    privacyDialog.setNegativeButton("退出应用", new ConfirmDialog.NegativeListener(){
      @Override
      public void onClick() {
        privacyDialog.dismiss();
        // Finishing this activity ends the flow, because MainActivity has not been started on this
        // path.
        finish();
      }
    });
    privacyDialog.setTitle("您需要同意本隐私政策才能继续使用APP");
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
    spannableStringBuilder.append("如您不同意本隐私协议，很遗憾我们将无法为您提供服务。");
    // The grey span runs from 0 to 26, which is the whole of the 26-character message.
    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0, 26, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    privacyDialog.setMessage(spannableStringBuilder);
    privacyDialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
  }

  /**
   * WebViewActivity reads the address from the "url" extra, so both sides must use the same key.
   */
  private void openWebView(String url){
    Intent intent = new Intent(this, WebViewActivity.class);
    intent.putExtra("url", url);
    startActivity(intent);
  }
}
