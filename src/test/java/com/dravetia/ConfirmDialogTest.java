/*
 * Checks ConfirmDialog on a Robolectric activity. Texts set before the first show reach the title,
 * message and button views, and a null negative text leaves that button reading 取消. A button click
 * runs only the listener given for that button, and the dialog stays open afterwards.
 */
package com.dravetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {
  private ConfirmDialog dialog;
  /**
   * Counts calls to the positive listener. JUnit makes a fresh test instance for each test, so
   * this starts at zero every time.
   */
  private int positiveTaps;

  @Before
  public void setUp() {
    dialog = new ConfirmDialog(Robolectric.buildActivity(Activity.class).setup().get());
  }

  private String text(int id) {
    return ((TextView) dialog.findViewById(id)).getText().toString();
  }

  @Test
  public void textsSetBeforeTheFirstShowAppear() {
    dialog.setTitle("标题");
    dialog.setMessage("内容");
    dialog.setPositiveButton("好", null);
    dialog.setNegativeButton(null, null);
    dialog.show();
    assertEquals("标题", text(R.id.title));
    assertEquals("内容", text(R.id.message));
    assertEquals("好", text(R.id.positive_button));
    assertEquals("取消", text(R.id.negative_button));
  }

  @Test
  public void aTapCallsOnlyItsOwnListenerAndClosesNothing() {
    dialog.setPositiveButton(null, () -> positiveTaps++);
    dialog.show();
    dialog.findViewById(R.id.positive_button).performClick();
    // No listener was set for the negative button, so this click must change neither the count nor
    // whether the dialog is showing.
    dialog.findViewById(R.id.negative_button).performClick();
    assertEquals(1, positiveTaps);
    assertTrue(dialog.isShowing());
  }
}
