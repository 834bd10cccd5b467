/*
 * Runs the Kotlin helpers in AppUtilsKt under Robolectric against real framework resources, the
 * application theme and an activity's theme. Each test builds its inputs, calls a helper and
 * checks the objects it returns or the state it leaves on views, windows and drawers. The inputs
 * are animator and layout XML, attribute sets compiled on the fly, views and a fake drawer. The
 * two fields hold the application context and its resources, and every test reads them. Animations
 * that need a window run on a view attached to an activity and finish only when the main looper is
 * advanced. A test that changes the default time zone restores it in a finally block.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.graphics.PathParser;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import onlymash.flexbooru.App;
import onlymash.flexbooru.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

/** AppUtils.kt: animator XML, themes and tints, shapes and reveal, drawer and lists, QR masks, URLs, custom tabs, writers and content clients. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsViewsAndResourcesTest {

    /**
     * The cast requires Robolectric to create the app's own App class as the application; with any
     * other application class, constructing the test fails.
     */
    private final Context app = (App) RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    /** An activity: it carries the app's theme (the application context keeps the default one). */
    private static Activity activity() {
        // setup() takes the activity through create, start and resume, so its window exists and
        // views added through setContentView are attached.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Animator inflate(XmlResourceParser parser) throws Exception {
        // The same parser object fills both parser arguments, so inflation reads tags and
        // attributes from one source, and styled values resolve against the application theme.
        return AppUtilsKt.createAnimatorFromXml(app, res, app.getTheme(), parser, parser, null, 0, 1.0f);
    }

    /** A compiled element holding the given android attributes (id, value, id, value...). */
    private static XmlResourceParser attrs(Object... idValue) {
        // Arguments are read in pairs: an odd count throws ArrayIndexOutOfBoundsException on
        // idValue[i + 1], and a non-Integer id throws ClassCastException.
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        for (int i = 0; i < idValue.length; i += 2) {
            builder.addAttribute((Integer) idValue[i], (String) idValue[i + 1]);
        }
        // The cast works because Robolectric's compiled attribute set is also a parser positioned
        // on its single element.
        return (XmlResourceParser) builder.build();
    }

    /**
     * Index 0 of the returned array is valueFrom and index 1 is valueTo, which is why the holder
     * tests pass 0 and 1 as the from and to indices.
     */
    private TypedArray fromTo(String from, String to) {
        return app.obtainStyledAttributes(attrs(android.R.attr.valueFrom, from, android.R.attr.valueTo, to),
                new int[] {android.R.attr.valueFrom, android.R.attr.valueTo});
    }

    @Test
    public void animatorXmlInflatesObjectAnimatorsSetsAndHolders() throws Exception {
        ObjectAnimator fade = (ObjectAnimator) inflate(res.getAnimation(android.R.animator.fade_in));
        assertEquals("alpha", fade.getPropertyName());
        // The XML references the platform integer rather than a literal, so the expected duration
        // is read from the same resource instead of being hard-coded.
        assertEquals(res.getInteger(android.R.integer.config_mediumAnimTime), fade.getDuration());
        View view = new View(app);
        fade.setTarget(view);
        fade.setCurrentFraction(0.5f);
        // At fraction 0.5 the quadratic acceleration gives 0.5 × 0.5 = 0.25, and the start and end
        // of 0 and 1 leave that value unchanged.
        assertEquals(0.25f, view.getAlpha(), 1e-4f); // 0 -> 1 through accelerate_quad
        // The animator id is looked up by name because it is not a public android.R constant; its
        // second child animates "x".
        AnimatorSet set = (AnimatorSet) inflate(res.getAnimation(
                res.getIdentifier("leanback_setup_fragment_open_enter", "animator", "android")));
        assertEquals(2, set.getChildAnimations().size());
        assertEquals("x", ((ObjectAnimator) set.getChildAnimations().get(1)).getPropertyName());

        // valueType 4 turns into a color holder when an end is a color literal
        TypedArray colors = fromTo("#ff000000", "#ffffffff");
        // The int start value is discarded, since setValues replaces every holder with the one
        // built from the typed array.
        ValueAnimator blend = ValueAnimator.ofInt(0);
        blend.setValues(AppUtilsKt.getPropertyValuesHolder(colors, 4, 0, 1, "color"));
        blend.setCurrentFraction(0.5f);
        // The expected midpoint comes from ArgbEvaluator itself, so the check matches the
        // platform's per-channel rounding.
        assertEquals(new ArgbEvaluator().evaluate(0.5f, Color.BLACK, Color.WHITE), blend.getAnimatedValue());
        // valueType 2 morphs path data
        TypedArray paths = fromTo("M0,0 L10,10", "M0,0 L20,30");
        ValueAnimator morph = ValueAnimator.ofInt(0);
        morph.setValues(AppUtilsKt.getPropertyValuesHolder(paths, 2, 0, 1, "path"));
        morph.setCurrentFraction(0.5f);
        // Node 0 is the M command and node 1 the L command; halfway from (10,10) to (20,30) gives
        // (15,20).
        float[] end = ((PathParser.PathDataNode[]) morph.getAnimatedValue())[1].mParams;
        assertEquals(15.0f, end[0], 1e-4f);
        assertEquals(20.0f, end[1], 1e-4f);
        // The copy keeps the int type of the source keyframe but carries no value, so hasValue()
        // is false.
        Keyframe copy = AppUtilsKt.createNewKeyframe(Keyframe.ofInt(0.3f, 5), 1.0f);
        assertEquals(int.class, copy.getType());
        assertFalse(copy.hasValue());
        // The linear interpolator maps 0.5 to exactly 0.5, which allows zero tolerance.
        assertEquals(0.5f, AppUtilsKt.loadInterpolator(app, android.R.interpolator.linear).getInterpolation(0.5f), 0f);
    }

    @Test
    public void animatorXmlErrors() throws Exception {
        // The root of that layout is a TextView, and the inflater rejects it and puts the tag name
        // in the message.
        RuntimeException unknown = assertThrows(RuntimeException.class,
                () -> inflate(res.getLayout(android.R.layout.simple_list_item_1)));
        assertEquals("Unknown animator name: TextView", unknown.getMessage());
        // The two paths have two and three commands, so they cannot be morphed and building the
        // holder fails.
        TypedArray paths = fromTo("M0,0 L10,10", "M0,0 L1,1 L2,2");
        assertThrows(InflateException.class, () -> AppUtilsKt.getPropertyValuesHolder(paths, 2, 0, 1, "path"));
        // An element with path data but no property names cannot drive the ObjectAnimator it is
        // given.
        XmlResourceParser noNames = attrs(android.R.attr.pathData, "M0,0 L10,10");
        assertThrows(InflateException.class, () ->
                AppUtilsKt.loadAnimator(app, res, app.getTheme(), noNames, new ObjectAnimator(), 1.0f, noNames));
        // an <animator> element is a plain ValueAnimator
        XmlResourceParser plain = attrs(android.R.attr.valueFrom, "0", android.R.attr.valueTo, "10");
        // With no animator passed in, a plain ValueAnimator is created; 0 to 10 at half is 5.0,
        // read back as a Float.
        ValueAnimator value = AppUtilsKt.loadAnimator(app, res, app.getTheme(), plain, null, 1.0f, plain);
        value.setCurrentFraction(0.5f);
        assertEquals(5.0f, (Float) value.getAnimatedValue(), 1e-4f);
    }

    @Test
    public void xmlPullHelpers() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a x=\"1\"><b/></a>"));
        // The first next() moves from the document start onto <a>, where isStartTag matches only
        // when both the event type and the name agree.
        parser.next();
        assertTrue(AppUtilsKt.isStartTag(parser, "a"));
        assertFalse(AppUtilsKt.isStartTag(parser, "b"));
        assertEquals("1", AppUtilsKt.getAttributeValue(parser, "x"));
        assertNull(AppUtilsKt.getAttributeValue(parser, "y"));
        // The empty element <b/> reports a start tag and then an end tag, so two steps land on the
        // end of b, not of a.
        parser.next();
        parser.next();
        assertTrue(AppUtilsKt.isEndTag(parser, "b"));
        assertFalse(AppUtilsKt.isEndTag(parser, "a"));
    }

    @Test
    public void themeResourcesAndTint() {
        // The accent resolves in the application theme, so both fallback forms return the resolved
        // colour and ignore their fallback argument.
        int accent = AppUtilsKt.getThemeAttrColor(app, android.R.attr.colorAccent);
        assertTrue(accent != 0);
        assertEquals(accent, AppUtilsKt.getThemeColor(app, android.R.attr.colorAccent, R.color.background));
        assertEquals(accent, AppUtilsKt.getThemeAttrColorOr(app, android.R.attr.colorAccent, 7));
        Activity activity = activity();
        assertTrue(AppUtilsKt.getSelectableBackground(activity) != null);
        // android:value is no theme attribute, so it never resolves
        assertNull(AppUtilsKt.resolveTypedValue(app, android.R.attr.value));
        assertEquals(7, AppUtilsKt.getThemeAttrColorOr(app, android.R.attr.value, 7));
        // When the attribute cannot be resolved, the colour of the fallback resource is returned
        // instead.
        assertEquals(0xFF303030, AppUtilsKt.getThemeColor(app, android.R.attr.value, R.color.background));
        // The activity theme sets this flag to false, so the default of true is not used.
        assertFalse(AppUtilsKt.getBooleanStyleable(activity, R.styleable.MaterialDrawer_material_drawer_legacy_style, true));

        // Index 0 holds a colour reference and index 1 a colour literal, so the helpers below are
        // checked on both kinds of value.
        TypedArray array = app.obtainStyledAttributes(
                attrs(android.R.attr.textColor, "@android:color/white", android.R.attr.background, "#ff112233"),
                new int[] {android.R.attr.textColor, android.R.attr.background});
        assertEquals(Color.WHITE, AppUtilsKt.getColorStateList(app, array, 0).getDefaultColor());
        // A colour literal comes back as a ColorDrawable, and the wrapped array gives a
        // single-colour list with the same value.
        assertEquals(0xff112233, ((ColorDrawable) AppUtilsKt.getDrawableCompat(app, array, 1)).getColor());
        assertEquals(0xff112233, AppUtilsKt.getTintColorStateList(app, new b.b.g.xa(array), 1).getDefaultColor());
        TypedArray selector = app.obtainStyledAttributes(
                attrs(android.R.attr.textColor, "@android:color/primary_text_light"), new int[] {android.R.attr.textColor});
        // A negative attribute id in a state spec means "not enabled", so this picks the disabled
        // entry of the selector.
        int[] disabled = {-android.R.attr.state_enabled};
        int platformDisabled = app.getColorStateList(android.R.color.primary_text_light).getColorForState(disabled, 0);
        // Matching the platform list's disabled colour shows that the helpers keep the whole
        // selector, not just its default colour.
        assertEquals(platformDisabled, AppUtilsKt.getColorStateList(app, selector, 0).getColorForState(disabled, 0));
        assertEquals(platformDisabled, AppUtilsKt.getTintColorStateList(app, new b.b.g.xa(selector), 0).getColorForState(disabled, 0));

        // The first argument is the default colour and the second the colour for the selected
        // state.
        ColorStateList tint = AppUtilsKt.selectedColorStateList(Color.RED, Color.BLUE);
        assertEquals(Color.RED, tint.getDefaultColor());
        Drawable drawable = new ColorDrawable();
        // The drawable is put in the selected state, so updateTintFilter takes the selected colour
        // (blue) from the list.
        drawable.setState(new int[] {android.R.attr.state_selected});
        PorterDuff.Mode mode = AppUtilsKt.parseTintMode(5, null);
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN),
                AppUtilsKt.updateTintFilter(drawable, tint, mode));
        // With mode value 99 no filter is produced, so the call returns null.
        assertNull(AppUtilsKt.updateTintFilter(drawable, tint, AppUtilsKt.parseTintMode(99, null)));
        // Each channel is blended half and half: 255 × 0.5 + 0 × 0.5 ≈ 127 = 0x7f, while alpha
        // stays 0xff.
        assertEquals(0xff7f7f7f, AppUtilsKt.compositeColorWithAlpha(Color.WHITE, Color.BLACK, 0.5f));
    }

    @Test
    public void resolveOrThrowNamesTheMissingAttribute() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> AppUtilsKt.resolveOrThrow(new View(app), android.R.attr.value));
        // The message contains the resource name of the attribute that failed, not just its
        // numeric id.
        assertTrue(e.getMessage().contains("android:attr/value"));
    }

    @Test
    public void shapesRevealAndMotion() {
        // Values 0 and 1 give two different treatment types carrying the size passed in, and the
        // unknown value 9 gives the first type with size 0 rather than 4.
        assertEquals(8.0f, ((c.d.a.d.t.f_2) AppUtilsKt.createCornerTreatment(0, 8)).a, 0f);
        assertEquals(4.0f, ((c.d.a.d.t.b_2) AppUtilsKt.createCornerTreatment(1, 4)).a, 0f);
        assertEquals(0.0f, ((c.d.a.d.t.f_2) AppUtilsKt.createCornerTreatment(9, 4)).a, 0f);

        // The first animator spans 100 ms delay + 300 ms = 400 ms and the second 350 ms, so
        // afterwards the first reports the longer total of 400.
        ValueAnimator first = ValueAnimator.ofInt(0, 1).setDuration(300);
        first.setStartDelay(100);
        List<Animator> animators = new ArrayList<>(Arrays.asList(first, ValueAnimator.ofInt(0, 1).setDuration(350)));
        AppUtilsKt.playTogether(new AnimatorSet(), animators);
        assertEquals(400, animators.get(0).getDuration());

        FrameLayout parent = new FrameLayout(app);
        FrameLayout view = new FrameLayout(app);
        parent.addView(view);
        View child = new View(app);
        view.addView(child);
        // The reveal hides the view's child at once, before any window or looper run, so its alpha
        // is 0 right away.
        AppUtilsKt.animateReveal(view, new g.a.a.b.a_2(), 100, 200, 50, 100, new Rect(40, 90, 60, 110), 50, 8, 0);
        assertEquals(0.0f, child.getAlpha(), 0f);
        FrameLayout window = new FrameLayout(app); // attached: the view animators need a window
        activity().setContentView(window);
        View icon = new View(app);
        window.addView(icon);
        // The call returns true and rotates the icon, which reaches 180 degrees once the animation
        // finishes.
        assertTrue(AppUtilsKt.rotateExpandIcon(icon, true));
        // Advancing the paused main looper by a second lets every pending animation run to its end
        // before the final state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the reveal ends, the clip covers 0,0 to 100,200 and the child is fully opaque
        // again.
        assertEquals(new Rect(0, 0, 100, 200), view.getClipBounds());
        assertEquals(1.0f, child.getAlpha(), 0f);
        assertEquals(180.0f, icon.getRotation(), 0f);

        RevealView reveal = new RevealView(app);
        window.addView(reveal);
        // While the view's reveal info is null, creating the reveal throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AppUtilsKt.createCircularReveal(reveal, 1, 2, 30));
        reveal.info = new c.d.a.d.k.e_2.d_2(0, 0, 10);
        Animator animator = AppUtilsKt.createCircularReveal(reveal, 1, 2, 30);
        // The first child of the returned set writes new reveal info back through setRevealInfo,
        // so jumping it to fraction 1 stores the final value 30.
        ObjectAnimator infoAnimator = (ObjectAnimator) ((AnimatorSet) animator).getChildAnimations().get(0);
        infoAnimator.setCurrentFraction(1.0f);
        assertEquals(30.0f, reveal.info.c, 0f);
    }

    /** A view that keeps a reveal state, as the reveal widgets do. */
    static class RevealView extends View implements c.d.a.d.k.e_2 {
        /**
         * Null until a test assigns it; the getter and setter below read and write only this
         * field.
         */
        d_2 info;

        RevealView(Context context) {
            super(context);
        }

        @Override
        public d_2 getRevealInfo() {
            return info;
        }

        @Override
        public void setRevealInfo(d_2 revealInfo) {
            info = revealInfo;
        }
    }

    @Test
    public void drawerAndSystemBars() {
        // 320 px wide mdpi screen less the theme's 56dp action bar, under the 320dp cap
        Activity activity = activity();
        assertEquals(264, AppUtilsKt.getOptimalDrawerWidth(activity));
        View item = new View(activity);
        // The ripple goes into the foreground, and the background is a state list whose selected
        // state shows an inset drawable.
        AppUtilsKt.themeDrawerItem(activity, item, Color.RED, false);
        assertTrue(item.getForeground() instanceof RippleDrawable);
        item.setSelected(true);
        assertTrue(item.getBackground().getCurrent() instanceof InsetDrawable);
        AppUtilsKt.setDrawerVerticalPadding(item);
        // Only the left padding is checked, at 8 px on the default mdpi screen.
        assertEquals(8, item.getPaddingLeft());
        // The expected heights are read from the platform dimensions by name, so the check holds
        // for any screen Robolectric configures.
        assertEquals(res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android")),
                AppUtilsKt.getStatusBarHeight(app, false));
        assertEquals(res.getDimensionPixelSize(res.getIdentifier("navigation_bar_height", "dimen", "android")),
                AppUtilsKt.getNavigationBarHeight(app));
        // The flag is set and then cleared, and each time only that bit is checked.
        AppUtilsKt.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, true);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        AppUtilsKt.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, false);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void footerSelectionAndClicks() {
        c.e.c.u drawer = new c.e.c.u();
        LinearLayout footer = new LinearLayout(app);
        // Child 0 is the divider, so footer item n sits at child n + 1.
        footer.addView(new View(app)); // divider
        List<Integer> heard = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            c.e.c.c.b_2 drawerItem = new c.e.c.c.b_2();
            // add returns true, so this listener records the position and returns false, which
            // never consumes the click.
            drawerItem.g = (view, position, clicked) -> heard.add(position) == false;
            View view = new View(app);
            view.setTag(R.id.material_drawer_item, drawerItem);
            footer.addView(view);
        }
        drawer.L = footer;
        drawer.M = true;
        // The drawer-level listener returns true, so it consumes the click that the item listener
        // leaves unhandled.
        drawer.ha = (view, position, clicked) -> true;
        // Seeding the main list's selection with 3 lets the test see that choosing a footer item
        // clears it.
        drawer.c().i.a.add(3);
        footer.getChildAt(1).setSelected(true);
        // Position 1 selects the second item (child 2), deselects child 1 and fires the item
        // listener, which receives position -1.
        AppUtilsKt.setFooterSelection(drawer, 1, true);
        assertTrue(footer.getChildAt(2).isSelected());
        assertFalse(footer.getChildAt(1).isSelected());
        assertTrue(drawer.c().i.a.isEmpty());
        assertEquals(Arrays.asList(-1), heard);
        assertTrue(drawer.isOpen()); // the drawer listener consumed the click
        // With false, the selection moves back to child 1 but no listener runs, so heard keeps its
        // single entry.
        AppUtilsKt.setFooterSelection(drawer, 0, false);
        assertTrue(footer.getChildAt(1).isSelected());
        assertEquals(1, heard.size());
        assertFalse(drawer.isOpen());
    }

    @Test
    public void listEventsAttachToTheView() {
        View view = new View(app);
        // An anonymous subclass is used to get a concrete holder around the view.
        RecyclerView.x holder = new RecyclerView.x(view) { };
        List<RecyclerView.x> clicked = new ArrayList<>();
        // The click listener installed on the view passes the bound holder back to the event's
        // callback.
        AppUtilsKt.attachToView(new c.e.a.c.a_2<c.e.a.r<?, ?>>() {
            @Override
            public void a(View v, RecyclerView.x viewHolder) {
                clicked.add(viewHolder);
            }
        }, holder, view);
        view.performClick();
        assertEquals(Arrays.asList(holder), clicked);
        AppUtilsKt.attachToView(new c.e.a.c.d_2<c.e.a.r<?, ?>>() {
            @Override
            public boolean a(View v, RecyclerView.x viewHolder) {
                return true;
            }
        }, holder, view);
        // performLongClick returns true only because the attached long-click callback returns
        // true.
        assertTrue(view.performLongClick());
    }

    @Test
    public void qrMaskPenaltyRule1() {
        // Seven columns by two rows: row 0 is all ones, and row 1 has five ones followed by two
        // zeros.
        ByteMatrix matrix = new ByteMatrix(7, 2);
        Arrays.fill(matrix.getArray()[0], (byte) 1);
        Arrays.fill(matrix.getArray()[1], 0, 5, (byte) 1);
        // a run of 7 costs 5 and a run of 5 costs 3; no column has a run
        assertEquals(8, AppUtilsKt.applyMaskPenaltyRule1Internal(matrix, true));
        assertEquals(0, AppUtilsKt.applyMaskPenaltyRule1Internal(matrix, false));
        // Range ends past the row (99) or before it (−3) raise no exception; cells 5..6 of row 1
        // are white, but the wider range reaches its ones.
        assertTrue(AppUtilsKt.isWhiteHorizontal(matrix.getArray()[1], 5, 99));
        assertFalse(AppUtilsKt.isWhiteHorizontal(matrix.getArray()[1], -3, 6));
        // Column 6 is white in row 1 but set in row 0, so only the range that starts at row 1
        // counts as white.
        assertTrue(AppUtilsKt.isWhiteVertical(matrix.getArray(), 6, 1, 2));
        assertFalse(AppUtilsKt.isWhiteVertical(matrix.getArray(), 6, 0, 2));
    }

    @Test
    public void urlsAndFormats() {
        // The query string is ignored when checking the extension, but the check is
        // case-sensitive, so ".JPG" fails.
        assertTrue(AppUtilsKt.isImageUrl("a/b.jpg?x=1"));
        assertFalse(AppUtilsKt.isImageUrl("a/b.JPG"));
        assertEquals("webm", AppUtilsKt.extension("h/v.webm"));
        assertEquals("img.png", AppUtilsKt.urlFileName("p/img.png?x"));
        // Only an exact "video" path segment counts, so "videos" does not match.
        assertTrue(AppUtilsKt.isVideoUri(Uri.parse("https://h/video/1")));
        assertFalse(AppUtilsKt.isVideoUri(Uri.parse("https://h/videos/1")));
        TimeZone zone = TimeZone.getDefault();
        // formatDate uses the default time zone, so it is pinned to UTC, and the finally block
        // restores it so other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            assertEquals("2000-01-31 13:05", AppUtilsKt.formatDate(949323900000L).toString());
        } finally {
            TimeZone.setDefault(zone);
        }
        // Duplicates are dropped and the values come out in ascending order: "3,1,3" gives 1 then
        // 3.
        assertEquals(Arrays.asList(1L, 3L), new ArrayList<>(AppUtilsKt.parseLongDeque("3,1,3")));
        // One token that is not a number makes the whole parse fail.
        assertThrows(NumberFormatException.class, () -> AppUtilsKt.parseLongDeque("1,x"));
    }

    @Test
    public void browserLaunchesACustomTab() {
        Intent intent = AppUtilsKt.buildCustomTabsIntent(app).a;
        assertTrue(intent.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        // The toolbar colour is the same value that the fallback background resource resolves to.
        assertEquals(0xFF303030, intent.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        Activity activity = activity();
        AppUtilsKt.launchUrl(activity, "https://example.org/p");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://example.org/p"), started.getData());
        // no browser: the error is printed and nothing opens
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        AppUtilsKt.launchUrl(activity, "https://example.org/q");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void writersAndContentClients() throws Exception {
        StringBuilder builder = new StringBuilder();
        Writer writer = AppUtilsKt.writerForAppendable(builder);
        // Offset 1 and length 2 write "bc", and the single character then appends "d".
        writer.write("abc", 1, 2);
        writer.write('d');
        assertEquals("bcd", builder.toString());
        StringWriter stringWriter = new StringWriter();
        // A Writer is returned as it is, without being wrapped.
        assertSame(stringWriter, AppUtilsKt.writerForAppendable(stringWriter));
        c.d.a.a.a.a.a.d_2 client = (c.d.a.a.a.a.a.d_2) AppUtilsKt.createContentUriHelper(app, "app.art");
        // The client's URI is built from the content scheme and the authority passed in, and the
        // authority string is kept as well.
        assertEquals(Uri.parse("content://app.art"), client.a);
        assertEquals("app.art", client.c);
    }
}
