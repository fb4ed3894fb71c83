/*
 * Drives TempActivity's privacy-consent flow under Robolectric. Each test launches the activity
 * and takes the dialog it showed as the latest one. It then clicks buttons or message links and
 * checks which activity was started, whether TempActivity is finishing, and whether ifAgreePrivacy
 * was written to its own preferences. The paths covered are first launch, agreeing, relaunch after
 * consent, declining into the exit dialog, going on to the privacy page and back, and exiting.
 */
package com.dravetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TempActivityTest {
  /**
   * These are the expected url extras. The first belongs to the user-agreement link; the second to
   * the privacy link and to the exit dialog's view button.
   */
  private static final String AGREEMENT_URL = "https://static.example/pages/html/agreements.html?type=cn";
  private static final String PRIVACY_URL = "https://static.example/pages/html/privacy.html?type=cn";

  private TempActivity activity;

  private Dialog launch() {
    activity = Robolectric.buildActivity(TempActivity.class).setup().get();
    // Returns the last dialog shown in this test, or null when onCreate showed none, which the
    // relaunch test relies on.
    return ShadowDialog.getLatestDialog();
  }

  private static String text(Dialog dialog, int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  private boolean consentStored() {
    // Activity.getPreferences uses a file named after the activity's local class name. That is the
    // same "TempActivity" store the relaunch test writes to.
    return activity.getPreferences(Context.MODE_PRIVATE).getBoolean("ifAgreePrivacy", false);
  }

  private void assertStarted(Class<?> activityClass) {
    // getNextStartedActivity removes the oldest start that has not been read yet, so repeated
    // calls see later starts in order.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(activityClass.getName(), next.getComponent().getClassName());
  }

  @Test
  public void firstLaunchShowsTheAgreementDialog() {
    Dialog dialog = launch();
    assertTrue(dialog.isShowing());
    assertEquals("隐私政策", text(dialog, R.id.title));
    assertTrue(text(dialog, R.id.message).endsWith("开始使用我们的产品和服务。"));
    assertEquals("不同意", text(dialog, R.id.negative_button));
    assertEquals("同意", text(dialog, R.id.positive_button));
    assertEquals(R.drawable.dialog_background,
        shadowOf(dialog.getWindow().getDecorView().getBackground()).getCreatedFromResId());
    // Neither back nor a tap outside may close the agreement dialog, so the user must pick a
    // button.
    assertFalse(shadowOf(dialog).isCancelable());
    assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
  }

  @Test
  public void agreeStoresConsentAndOpensMainActivity() {
    Dialog dialog = launch();
    dialog.findViewById(R.id.positive_button).performClick();
    assertTrue(consentStored());
    assertFalse(dialog.isShowing());
    assertStarted(MainActivity.class);
    assertEquals(0, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void laterLaunchWithConsentSkipsTheDialogs() {
    // commit writes synchronously, so the flag is stored before the activity reads it in onCreate.
    RuntimeEnvironment.getApplication().getSharedPreferences("TempActivity", Context.MODE_PRIVATE)
        .edit().putBoolean("ifAgreePrivacy", true).commit();
    // Stored consent must mean no dialog is shown at all, so the latest dialog is null.
    assertEquals(null, launch());
    assertStarted(MainActivity.class);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void disagreeShowsTheExitDialog() {
    Dialog agreement = launch();
    agreement.findViewById(R.id.negative_button).performClick();
    // The exit dialog is a separate Dialog shown after the agreement, so it becomes the latest
    // one.
    Dialog exit = ShadowDialog.getLatestDialog();
    assertFalse(agreement.isShowing());
    assertTrue(exit.isShowing());
    assertEquals("您需要同意本隐私政策才能继续使用APP", text(exit, R.id.title));
    Spanned message = (Spanned) ((TextView) exit.findViewById(R.id.message)).getText();
    ForegroundColorSpan grey = message.getSpans(0, message.length(), ForegroundColorSpan.class)[0];
    assertEquals(Color.parseColor("#999999"), grey.getForegroundColor());
    // The grey span must start at 0 and end at the message length. For example, with length 40
    // only start 0 and end 40 give a span length of 40.
    assertEquals(message.length(), message.getSpanEnd(grey) - message.getSpanStart(grey));
    assertEquals("退出应用", text(exit, R.id.negative_button));
    assertEquals("查看协议", text(exit, R.id.positive_button));
  }

  @Test
  public void viewPolicyOpensThePrivacyPageAndReturnsToTheAgreement() {
    Dialog agreement = launch();
    agreement.findViewById(R.id.negative_button).performClick();
    Dialog exit = ShadowDialog.getLatestDialog();
    exit.findViewById(R.id.positive_button).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(PRIVACY_URL, next.getStringExtra("url"));
    assertFalse(exit.isShowing());
    // The same agreement object must be showing again, not a newly built one.
    assertTrue(agreement.isShowing());
  }

  @Test
  public void exitFinishesWithoutConsent() {
    launch().findViewById(R.id.negative_button).performClick();
    Dialog exit = ShadowDialog.getLatestDialog();
    exit.findViewById(R.id.negative_button).performClick();
    assertFalse(exit.isShowing());
    // Because nothing was stored, a later launch would show the agreement again, as in the
    // first-launch test.
    assertTrue(activity.isFinishing());
    assertFalse(consentStored());
  }

  @Test
  public void messageLinksOpenTheirPagesAndBoldCoversTheDataItems() {
    TextView messageView = launch().findViewById(R.id.message);
    Spanned message = (Spanned) messageView.getText();
    // The assertions expect the agreement link before the privacy link, and they pair each link's
    // text with the url its click starts.
    ClickableSpan[] links = message.getSpans(0, message.length(), ClickableSpan.class);
    List<String> linked = new ArrayList<>();
    List<String> urls = new ArrayList<>();
    for (ClickableSpan link : links) {
      linked.add(message.subSequence(message.getSpanStart(link), message.getSpanEnd(link)).toString());
      // Each click starts exactly one activity, which the next line removes from the queue, so
      // urls stays index-aligned with linked.
      link.onClick(messageView);
      urls.add(shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
    assertEquals(Arrays.asList("《LUMINA用户协议》", "《LUMINA用户隐私政策》"), linked);
    assertEquals(Arrays.asList(AGREEMENT_URL, PRIVACY_URL), urls);
    List<String> bold = new ArrayList<>();
    for (StyleSpan span : message.getSpans(0, message.length(), StyleSpan.class)) {
      assertEquals(Typeface.BOLD, span.getStyle());
      bold.add(message.subSequence(message.getSpanStart(span), message.getSpanEnd(span)).toString());
    }
    // Eight bold spans are expected in text order, with the sensor list split into four separate
    // spans rather than one.
    assertEquals(Arrays.asList("网络身份识别信息（MAC）", "设备识别码（Android_ID）", "特定类型传感器列表（陀螺仪",
        "加速度计", "磁强计", "气压计等）", "设备安装列表", "用户个人信息等"), bold);
  }
}
