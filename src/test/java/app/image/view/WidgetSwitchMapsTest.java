/*
 * Checks two lookup tables in WidgetSwitchMaps. Each table is indexed by an enum constant's
 * ordinal and holds the case number a switch over that enum takes, with 0 for constants that have
 * no case.
 */
package app.image.view;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView.ScaleType;

import org.junit.Test;

import onlymash.flexbooru.widget.CircularImageView.Gravity;

public class WidgetSwitchMapsTest {

    @Test
    public void scaleTypesMapToTheirCases() {
        for (ScaleType type : ScaleType.values()) {
            // Only CENTER_CROP and CENTER_INSIDE have cases, numbered 1 and 2, so FIT_XY and every
            // other type must read 0.
            int expected = type == ScaleType.CENTER_CROP ? 1 : type == ScaleType.CENTER_INSIDE ? 2 : 0;
            assertEquals(type.name(), expected, WidgetSwitchMaps.$SwitchMap$android$widget$ImageView$ScaleType[type.ordinal()]);
        }
    }

    @Test
    public void gravitiesMapToTheirCases() {
        // Listed in case order, so position i expects case i + 1, from CENTER as 1 to END as 5.
        Gravity[] inCaseOrder = {Gravity.CENTER, Gravity.TOP, Gravity.BOTTOM, Gravity.START, Gravity.END};
        for (int i = 0; i < inCaseOrder.length; i++) {
            assertEquals(i + 1, WidgetSwitchMaps.$SwitchMap$onlymash$flexbooru$widget$CircularImageView$Gravity[inCaseOrder[i].ordinal()]);
        }
    }
}
