/*
 * Collects standalone top-level helpers used across the app: precondition checks, modular
 * arithmetic, URL and string slicing, theme and resource lookups, navigation drawer styling, view
 * and XML-driven animation, media header parsing, RxJava error and assembly hooks, coroutine
 * start-up and the post download flow. Nearly every function is self-contained and works only on
 * its arguments. The shared state is the top-level fields below: singletonBandwidthMeter fills and
 * returns one of them, and onError and onAssembly read the other two. createAnimatorFromXml,
 * loadAnimator, getPropertyValuesHolder and createNewKeyframe form one inflation chain over a
 * single XmlPullParser, so they must consume events in the order they do. download relies on
 * urlFileName and isWithinDirectory to name its target file and keep it inside the Pictures
 * directory.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.FloatEvaluator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.graphics.Color
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.media.MediaFormat
import android.net.Uri
import android.opengl.GLES20
import android.opengl.GLU
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Trace
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.util.Xml
import android.view.InflateException
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.ImageHeaderParser
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsPinningInfoProvider
import com.google.android.exoplayer2.ParserException
import com.google.zxing.qrcode.encoder.ByteMatrix

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.MissingBackpressureException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.observable.ObservableScalarXMap
import io.reactivex.internal.util.ExceptionHelper

import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.OutputStream
import java.io.Writer
import java.lang.reflect.Method
import java.net.Socket
import java.net.URLDecoder
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import android.database.SQLException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

import kotlin.collections.asList as asListView
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineExceptionHandler

import onlymash.flexbooru.App
import onlymash.flexbooru.R
import onlymash.flexbooru.database.FlexbooruDatabase
import onlymash.flexbooru.entity.Cookie
import onlymash.flexbooru.entity.post.PostBase
import app.image.request.ImageRequestManager
import onlymash.flexbooru.repository.CookieLiveState
import onlymash.flexbooru.util.LiveDataObserver
import onlymash.flexbooru.util.UserAgent

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

@JvmField
var cachedMethod: Method? = null

@JvmField
var cachedMethodFetched: Boolean = false

/**
 * singletonBandwidthMeter assigns this under its class lock on the first call and returns it on
 * every later call, so it is null only until that first call.
 */
@JvmField
var bandwidthMeter: c.d.a.b.l.d_2? = null

@Volatile
@JvmField
var errorHandler: Consumer<in Throwable>? = null

@Volatile
@JvmField
var onObservableAssembly: Function<in Observable<*>, out Observable<*>>? = null

/**
 * Returns a fixed-size list backed by the array rather than a copy, so set writes through to the
 * array while add and remove throw UnsupportedOperationException.
 */
fun <T> arrayAsList(array: Array<out T>): List<T> = array.asListView()

/**
 * Normalises both operands into [0, modulus) before subtracting, then normalises the difference,
 * so for a positive modulus the result is always in [0, modulus). Example: first 2, second 4,
 * modulus 5 gives 2 - 4 = -2, which positiveMod turns into 3.
 */
fun differenceModulo(first: Int, second: Int, modulus: Int): Int =
    positiveMod(positiveMod(first, modulus) - positiveMod(second, modulus), modulus)

/**
 * Returns an immutable one-element list, so set, add and remove throw.
 */
fun <T> T.asList(): List<T> = Collections.singletonList(this)

/**
 * Kotlin's % keeps the sign of the dividend, so a negative remainder is shifted up by one modulus.
 * Example: -7 with modulus 3 gives a remainder of -1 and a result of 2. A zero modulus throws
 * ArithmeticException.
 */
fun positiveMod(value: Int, modulus: Int): Int {
    val remainder = value % modulus
    return if (remainder < 0) remainder + modulus else remainder
}

/**
 * Splits on commas without trimming, so an entry with spaces or an empty entry makes parseLong
 * throw NumberFormatException. Example: "3,1,3" yields [1, 3], because the second 3 removes the
 * first before being added.
 */
fun parseLongDeque(csv: String): ArrayDeque<Long> {
    val deque = ArrayDeque<Long>()
    val splitter = TextUtils.SimpleStringSplitter(',')
    splitter.setString(csv)
    while (splitter.hasNext()) {
        val value = java.lang.Long.parseLong(splitter.next())
        // a repeated value moves to the tail
        deque.remove(value)
        deque.add(value)
    }
    return deque
}

/**
 * When e.d_2.a accepts the result, throwOnFailure runs on it and the result itself is returned.
 * Otherwise the exception comes from the result only if it has the failure type e.d_2.a_2; for any
 * other type the !! throws NullPointerException.
 */
fun resultToState(result: Any?): Any? {
    if (e.d_2.a(result)) {
        throwOnFailure(result)
        return result
    }
    val exception = if (result is e.d_2.a_2) result.a else null
    return f.a.g_2(exception!!)
}

/**
 * The comparison is case-sensitive and lists four spellings only, so "JPG" and "jpeg" both return
 * false. Example: "a/b.png?x=1" gives the extension "png" and true.
 */
fun isImageUrl(url: String): Boolean {
    val ext = url.extension()
    return ext == "jpg" || ext == "png" || ext == "gif" || ext == "webp"
}

/**
 * Chains three steps: createCoroutineUnintercepted builds the continuation, intercepted wraps it
 * with any interceptor in its context, and the result is handed with Unit to f.a.v.a.
 */
fun <R, T> startCoroutineCancellable(
    block: Function2<in R, in e.b.d_2<in T>, Any?>,
    receiver: R,
    completion: e.b.d_2<in T>
) {
    f.a.v.a(intercepted(createCoroutineUnintercepted(block, receiver, completion)), Unit)
}

/**
 * Uses the same check on c.d.a.b.m.D.a as beginTraceSection, so a begin skipped by that check is
 * never matched by an unbalanced end. Trace sections must end on the thread that began them,
 * innermost first.
 */
fun endTraceSection() {
    if (c.d.a.b.m.D.a >= 18) {
        Trace.endSection()
    }
}

/**
 * Returns an immutable one-element set.
 */
fun <T> T.singleton(): Set<T> = Collections.singleton(this)

/**
 * Takes the text after the last '/' up to the first '?'. When there is no '?' or it comes before
 * that slash, end is not greater than start and the rest of the string is kept. Example:
 * "/img/a%20b.jpg?v=2" gives "a%20b.jpg"; a string with no '/' starts at index 0.
 */
fun String.urlFileName(): String {
    val start = lastIndexOf('/') + 1
    val end = indexOfFirst { it == '?' }
    return if (end > start) substring(start, end) else substring(start)
}

/**
 * System.arraycopy copies overlapping ranges of one array as if through a temporary buffer and
 * throws IndexOutOfBoundsException for offsets or lengths outside either array.
 */
fun <E> arrayCopy(source: Array<E>, sourceOffset: Int, destination: Array<E>, destinationOffset: Int, length: Int) {
    System.arraycopy(source, sourceOffset, destination, destinationOffset, length)
}

/**
 * Matches only a whole path segment equal to "video": "/api/video/1" counts, while "/videos/1"
 * does not.
 */
fun Uri.isVideoUri(): Boolean = pathSegments.contains("video")

/**
 * Rethrows VirtualMachineError, ThreadDeath and LinkageError and returns normally for every other
 * throwable, so callers can catch Throwable and still let these escape. tryScalarXMapSubscribe
 * calls it before turning any caught error into an error signal.
 */
fun throwIfFatal(error: Throwable) {
    if (error is VirtualMachineError) {
        throw error
    }
    if (error is ThreadDeath) {
        throw error
    }
    if (error is LinkageError) {
        throw error
    }
}

/**
 * Each factory built here gets its own counter starting at 1, passed with the template to
 * d.a.a.a.a.b.s.
 */
fun namedThreadFactory(threadNameTemplate: String): ThreadFactory {
    val count = AtomicLong(1L)
    return d.a.a.a.a.b.s(threadNameTemplate, count)
}

/**
 * For mid-range sizes returns n + n/3, which is about n / 0.75. Example: 12 gives 12/3 + 12 = 16,
 * and 16 × 0.75 = 12. Sizes below 3 return n + 1, and 1073741824 and above return Int.MAX_VALUE.
 */
fun mapCapacity(expectedSize: Int): Int {
    if (expectedSize < 3) {
        return expectedSize + 1
    }
    if (expectedSize < 1073741824) {
        return expectedSize / 3 + expectedSize
    }
    return Int.MAX_VALUE
}

/**
 * Tries each parser in list order and returns the first result of parser.a(input) that is not
 * UNKNOWN, or UNKNOWN when none answers. A stream without mark support is first wrapped through
 * c.b.a.d.d.a.t with the array pool so it can be reset.
 */
@Throws(IOException::class)
fun getImageType(
    parsers: List<ImageHeaderParser>,
    stream: InputStream?,
    arrayPool: c.b.a.d.b.a.b_2
): ImageHeaderParser.ImageType {
    // A null stream returns UNKNOWN without consulting any parser.
    if (stream == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }
    var input: InputStream = stream
    if (!input.markSupported()) {
        input = c.b.a.d.d.a.t(input, arrayPool)
    }
    // The stream is marked once; after each attempt, including one that throws, finally resets it
    // so the next parser starts at the same byte. A parser that reads more than 5242880 bytes past
    // the mark can make reset fail with IOException.
    input.mark(5242880)
    val size = parsers.size
    for (index in 0 until size) {
        val parser = parsers[index]
        try {
            val type = parser.a(input)
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        } finally {
            input.reset()
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

/**
 * Requires strictly increasing min < mid < max, so equal neighbours also throw. Example: 1, 2, 2
 * passes the first check and fails the second.
 */
fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
    if (minZoom >= midZoom) {
        throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
    }
    if (midZoom >= maxZoom) {
        throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
    }
}

/**
 * applyDimension scales by the display density, and toInt truncates toward zero, so 1.5 px becomes
 * 1. dpToPixels works from densityDpi instead and keeps the fraction.
 */
fun dpToPx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

/**
 * Throws the exception held by a result of type e.d_2.a_2 and returns normally for any other
 * value, null included.
 */
fun throwOnFailure(result: Any?) {
    if (result is e.d_2.a_2) {
        throw result.a
    }
}

fun checkArgumentMessage(expression: Boolean, message: String) {
    if (!expression) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Accepts exactly 0 to 4, in the order listed; any other value, negatives included, throws
 * IllegalArgumentException.
 */
fun intToNetworkType(value: Int): b.D.k_2 = when (value) {
    0 -> b.D.k_2.NOT_REQUIRED
    1 -> b.D.k_2.CONNECTED
    2 -> b.D.k_2.UNMETERED
    3 -> b.D.k_2.NOT_ROAMING
    4 -> b.D.k_2.METERED
    else -> throw IllegalArgumentException("Could not convert $value to NetworkType")
}

/**
 * Accepts 0 to 5 in the order listed and throws for anything else; stateToInt goes the other way
 * by ordinal.
 */
fun intToState(value: Int): b.D.q = when (value) {
    0 -> b.D.q.ENQUEUED
    1 -> b.D.q.RUNNING
    2 -> b.D.q.SUCCEEDED
    3 -> b.D.q.FAILED
    4 -> b.D.q.BLOCKED
    5 -> b.D.q.CANCELLED
    else -> throw IllegalArgumentException("Could not convert $value to State")
}

/**
 * A null receiver returns false. Scheme and authority must equal "content" and the MediaStore
 * authority exactly, compared case-sensitively.
 */
fun Uri?.isMediaContentUri() = this != null && scheme == "content" && authority == MediaStore.AUTHORITY

/**
 * Checks only the current event without advancing the parser, so an END_TAG with the same name
 * returns false.
 */
@Throws(XmlPullParserException::class)
fun isStartTag(parser: XmlPullParser, name: String): Boolean =
    parser.eventType == XmlPullParser.START_TAG && parser.name.equals(name)

fun <T> createLazy(initializer: Function0<out T>): Lazy<T> = e.e_2(initializer, null, 2)

/**
 * Same slicing as urlFileName but from the last '.'. Example: "x.webp?w=1" gives "webp". With no
 * '.' start is 0, so everything before the first '?' is returned, or the whole string when there
 * is none.
 */
fun String.extension(): String {
    val start = lastIndexOf('.') + 1
    val end = indexOfFirst { it == '?' }
    return if (end > start) substring(start, end) else substring(start)
}

/**
 * Or-ing offset and byteCount lets one sign test catch either being negative. Because offset is
 * then known to be within [0, size], comparing size - offset with byteCount cannot overflow.
 * Example: size 10, offset 4, byteCount 7 throws, since 6 < 7.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * The LiveDataObserver wrapping the new MutableLiveData is added to source.d, and the same
 * MutableLiveData is returned.
 */
fun liveStateOf(source: b.t.y): LiveData<CookieLiveState> {
    val liveData = MutableLiveData<CookieLiveState>()
    val observer = LiveDataObserver(liveData)
    source.d.add(observer)
    return liveData
}

fun copyBytes(source: ByteArray, sourceOffset: Int, destination: ByteArray, destinationOffset: Int, length: Int) {
    System.arraycopy(source, sourceOffset, destination, destinationOffset, length)
}

/**
 * Resolves the attribute with reference resolution on, then loads the drawable by the resource id
 * found.
 */
fun getSelectableBackground(context: Context): Drawable? {
    val value = TypedValue()
    context.theme.resolveAttribute(c.e.d.a_2.selectableItemBackground, value, true)
    return ContextCompat.getDrawable(context, value.resourceId)
}

/**
 * Decodes as UTF-8. Malformed byte sequences become replacement characters instead of throwing.
 */
fun bytesToString(bytes: ByteArray): String = String(bytes, Charsets.UTF_8)

fun checkState(expression: Boolean) {
    if (!expression) {
        throw IllegalStateException()
    }
}

/**
 * Math.hypot works in double precision without overflow in the intermediate squares, and the
 * result is then narrowed to Float. Example: (0, 0) to (3, 4) gives 5.
 */
fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
    Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()

/**
 * TextUtils.isEmpty is true for null and for a zero-length string, so both throw. A string made
 * only of spaces passes.
 */
fun checkNotEmpty(string: String?): String? {
    if (TextUtils.isEmpty(string)) {
        throw IllegalArgumentException("Must not be null or empty")
    }
    return string
}

/**
 * Returns null instead of throwing when the theme lacks the attribute. resolveRefs is true, so
 * references are followed to the final value.
 */
fun Context.resolveTypedValue(attrId: Int): TypedValue? {
    val tv = TypedValue()
    return if (theme.resolveAttribute(attrId, tv, true)) tv else null
}

/**
 * Builds the meter on the first call while holding the lock on c.d.a.b.k_2's class, so concurrent
 * first calls share one instance. The row of group indices comes from c.d.a.b.l.m_2.a keyed by the
 * value from c.d.a.b.m.D.a; a missing row uses index 2 for all four groups. Keys 2 and 7 both read
 * table b_4 at group 0.
 */
fun singletonBandwidthMeter(): c.d.a.b.l.d_2? {
    synchronized(c.d.a.b.k_2::class.java) {
        if (bandwidthMeter == null) {
            val countryCode = c.d.a.b.m.D.a(null as Context?)
            val groupIndices = c.d.a.b.l.m_2.a[countryCode] ?: intArrayOf(2, 2, 2, 2)
            val initialBitrates = SparseArray<Long>(6)
            initialBitrates.append(0, 1000000L)
            initialBitrates.append(2, c.d.a.b.l.m_2.b_4[groupIndices[0]])
            initialBitrates.append(3, c.d.a.b.l.m_2.c[groupIndices[1]])
            initialBitrates.append(4, c.d.a.b.l.m_2.d[groupIndices[2]])
            initialBitrates.append(5, c.d.a.b.l.m_2.e[groupIndices[3]])
            initialBitrates.append(7, c.d.a.b.l.m_2.b_4[groupIndices[0]])
            val clock = c.d.a.b.m.f_2.a
            // SparseArray.get returns null for a key that was never appended, which selects the
            // entry at key 0.
            val initialBitrate = initialBitrates.get(c.d.a.b.m.D.b(null as Context?)) ?: initialBitrates.get(0)
            bandwidthMeter = c.d.a.b.l.m_2(initialBitrate, 2000, clock, null)
        }
        return bandwidthMeter
    }
}

/** Returns the first position at or after [startPosition] holding the TS sync byte, or [limitPosition]. */
fun findSyncBytePosition(data: ByteArray, startPosition: Int, limitPosition: Int): Int {
    // When startPosition is already at or past limitPosition the loop does not run, and
    // startPosition itself is returned even if it exceeds the limit.
    var position = startPosition
    while (position < limitPosition && data[position] != 71.toByte()) {
        position++
    }
    return position
}

fun <T> checkNotNullWithMessage(reference: T?, message: String?): T {
    if (reference == null) {
        throw NullPointerException(message)
    }
    return reference
}

/**
 * createCornerTreatment also falls back to this for unknown corner families.
 */
fun defaultCornerTreatment(): c.d.a.d.t.a_2 = c.d.a.d.t.f_2(0.0f)

/**
 * Only 0 and 1 are accepted; anything else, negatives included, throws IllegalArgumentException.
 */
fun intToBackoffPolicy(value: Int): b.D.a_2 = when (value) {
    0 -> b.D.a_2.EXPONENTIAL
    1 -> b.D.a_2.LINEAR
    else -> throw IllegalArgumentException("Could not convert $value to BackoffPolicy")
}

/**
 * The cast throws ClassCastException for any other metadata class. The "exo_len" bytes are read as
 * a big-endian long, the ByteBuffer default, and fewer than 8 bytes make getLong throw
 * BufferUnderflowException. -1 is returned when the key is absent.
 */
fun getContentLength(metadata: c.d.a.b.l.a.k_2): Long {
    val contentMetadata = metadata as c.d.a.b.l.a.m_2
    return if (contentMetadata.c_4.containsKey("exo_len")) {
        ByteBuffer.wrap(contentMetadata.c_4["exo_len"]).long
    } else {
        -1L
    }
}

fun <T> requireNonNullRef(reference: T?): T {
    if (reference == null) {
        throw NullPointerException()
    }
    return reference
}

fun requireArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

@Throws(XmlPullParserException::class)
fun isEndTag(parser: XmlPullParser, name: String): Boolean =
    parser.eventType == XmlPullParser.END_TAG && parser.name.equals(name)

/**
 * Width is the screen width minus the action bar height, capped by the material_drawer_width
 * dimension. Example: width 1080, bar 168 and cap 960 give min(912, 960) = 912.
 */
fun getOptimalDrawerWidth(context: Context): Int {
    val widthPixels = context.resources.displayMetrics.widthPixels
    val actionBarSize = c.e.d.a_2.actionBarSize
    val array = context.theme.obtainStyledAttributes(intArrayOf(actionBarSize))
    // The TypedArray is recycled in finally, so it is released even if reading the dimension
    // throws.
    val toolbarHeight = try {
        array.getDimensionPixelSize(0, 0)
    } finally {
        array.recycle()
    }
    // A theme whose actionBarSize resolves to 0 falls back to the
    // abc_action_bar_default_height_material dimension.
    val height = if (toolbarHeight == 0) {
        context.resources.getDimensionPixelSize(c.e.d.b_2.abc_action_bar_default_height_material)
    } else {
        toolbarHeight
    }
    return Math.min(widthPixels - height, context.resources.getDimensionPixelSize(c.e.c.y.material_drawer_width))
}

/**
 * Family 0 builds c.d.a.d.t.f_2 and family 1 builds c.d.a.d.t.b_2, each with the size as Float.
 * Any other family returns defaultCornerTreatment, and cornerSize is then ignored.
 */
fun createCornerTreatment(cornerFamily: Int, cornerSize: Int): c.d.a.d.t.a_2 = when (cornerFamily) {
    0 -> c.d.a.d.t.f_2(cornerSize.toFloat())
    1 -> c.d.a.d.t.b_2(cornerSize.toFloat())
    else -> defaultCornerTreatment()
}

/**
 * A handler that rethrows the very exception it was given gets that exception back unchanged.
 * Otherwise a new RuntimeException carries the handler's failure as cause and the original as
 * suppressed, so neither is lost.
 */
fun handlerException(originalException: Throwable, thrownException: Throwable): Throwable {
    if (originalException === thrownException) {
        return originalException
    }
    val runtimeException = RuntimeException("Exception while trying to handle coroutine exception", thrownException)
    addSuppressedCompat(runtimeException, originalException)
    return runtimeException
}

/**
 * Returns context unchanged when other is the e.b.h_2.a instance, compared by identity; otherwise
 * other is folded into context with e.b.g_2.b.
 */
fun plusContext(context: e.b.f_2, other: e.b.f_2): e.b.f_2 =
    if (other !== e.b.h_2.a) other.fold(context, e.b.g_2.b) else context

/**
 * A resolved color of 0 counts as unresolved, so an attribute that holds fully transparent black
 * also falls back to fallbackColorRes.
 */
fun getThemeColor(context: Context, attr: Int, fallbackColorRes: Int): Int {
    var color = getThemeAttrColor(context, attr)
    if (color == 0) {
        val resources = context.resources
        val theme = context.theme
        val sdkInt = Build.VERSION.SDK_INT
        color = resources.getColor(fallbackColorRes, theme)
    }
    return color
}

/**
 * Exact match first, then, only with ignoreCase, an upper-case comparison followed by a lower-case
 * one, since some characters match only after one of the two conversions. Example: 'a' and 'A'
 * with ignoreCase true match at the upper-case step.
 */
fun charEquals(thisChar: Char, other: Char, ignoreCase: Boolean): Boolean {
    if (thisChar == other) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    if (Character.toUpperCase(thisChar) == Character.toUpperCase(other)) {
        return true
    }
    return Character.toLowerCase(thisChar) == Character.toLowerCase(other)
}

/**
 * Only ActivityNotFoundException is caught: it is printed and nothing opens. Any other failure
 * from startActivity propagates to the caller.
 */
fun launchUrl(context: Context, url: String) {
    val uri = Uri.parse(url)
    try {
        val customTabsIntent = buildCustomTabsIntent(context)
        customTabsIntent.a.setData(uri)
        ContextCompat.startActivity(context, customTabsIntent.a, customTabsIntent.b)
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
    }
}

/**
 * Unless the item is a c.e.c.c.a.f_2 whose a() returns false, this calls drawer.d(), marks the
 * view activated and selected, and calls drawer.c().i.b(); a null item also takes that path. With
 * fireOnClick null no listener runs and drawer.b() is not called. With false no listener runs, but
 * drawer.b() is called.
 */
fun onFooterDrawerItemClick(drawer: c.e.c.u, drawerItem: c.e.c.c.a.b_2?, view: View, fireOnClick: Boolean?) {
    var consumed = false
    if (!(drawerItem != null && drawerItem is c.e.c.c.a.f_2 && !drawerItem.a())) {
        drawer.d()
        view.isActivated = true
        view.isSelected = true
        drawer.c().i.b()
        val footerContainer = drawer.L
        if (footerContainer != null && footerContainer is LinearLayout) {
            var index = 0
            while (index < footerContainer.childCount && footerContainer.getChildAt(index) !== view) {
                index++
            }
        }
    }
    if (fireOnClick != null) {
        if (fireOnClick) {
            if (drawerItem is c.e.c.c.b_2) {
                val itemListener = drawerItem.g
                if (itemListener != null) {
                    consumed = itemListener.a(view, -1, drawerItem)
                }
            }
            // When both listeners exist, the drawer listener runs second and its result replaces
            // the item listener's, so it alone decides whether drawer.b() runs below.
            val drawerListener = drawer.ha
            if (drawerListener != null) {
                consumed = drawerListener.a(view, -1, drawerItem)
            }
        }
        if (!consumed) {
            drawer.b()
        }
    }
}

/**
 * An unknown or wrongly typed resource id throws Resources.NotFoundException from AnimationUtils.
 */
@Throws(Resources.NotFoundException::class)
fun loadInterpolator(context: Context, id: Int): Interpolator {
    val sdkInt = Build.VERSION.SDK_INT
    return AnimationUtils.loadInterpolator(context, id)
}

/**
 * errorMessageArg is turned into a string only when the check fails, and a null argument gives the
 * message "null".
 */
fun checkStateValue(expression: Boolean, errorMessageArg: Any?) {
    if (!expression) {
        throw IllegalStateException(errorMessageArg.toString())
    }
}

/**
 * from and to are clipped to the row instead of throwing, and the range is half-open [from, to).
 * Only cells equal to 1 make the result false, and an empty range returns true.
 */
fun isWhiteHorizontal(rowArray: ByteArray, from: Int, to: Int): Boolean {
    var index = Math.max(from, 0)
    val end = Math.min(to, rowArray.size)
    while (index < end) {
        if (rowArray[index].toInt() == 1) {
            return false
        }
        index++
    }
    return true
}

/**
 * A resource id is preferred and loaded through b.b.b.a.a_2.b. With no id, or a null result from
 * that call, TypedArray.getDrawable reads the same index, and it returns null when the attribute
 * holds no value.
 */
fun getDrawableCompat(context: Context, attributes: TypedArray, index: Int): Drawable? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable = b.b.b.a.a_2.b(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return attributes.getDrawable(index)
}

/**
 * An orientation equal to 1 selects navigation_bar_height and any other value the landscape name;
 * both are looked up as system dimens in the "android" package. 0 is returned when the name is not
 * found.
 */
fun getNavigationBarHeight(context: Context): Int {
    val resources = context.resources
    val identifier = resources.getIdentifier(
        if (context.resources.configuration.orientation == 1) "navigation_bar_height" else "navigation_bar_height_landscape",
        "dimen",
        "android"
    )
    if (identifier > 0) {
        return resources.getDimensionPixelSize(identifier)
    }
    return 0
}

fun addHeader(builder: i.A.a_2, name: String, value: String): i.A.a_2 {
    builder.b(name, value)
    return builder
}

/**
 * State lists match from the top, and the empty state set matches every state, so the selected
 * entry must come first. Example: a selected view gets selectedColor and any other view gets
 * color.
 */
fun selectedColorStateList(color: Int, selectedColor: Int): ColorStateList =
    ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), IntArray(0)), intArrayOf(selectedColor, color))

/**
 * Pair each call with endTraceSection on the same thread; both use the same check, so skipped
 * calls stay balanced.
 */
fun beginTraceSection(sectionName: String) {
    if (c.d.a.b.m.D.a >= 18) {
        Trace.beginSection(sectionName)
    }
}

/**
 * One j.A built from the socket is passed both to the j.q over the input stream and to the j.d_2
 * that is returned; socketSink builds the output side the same way.
 */
@Throws(IOException::class)
fun socketSource(socket: Socket): j.B {
    val timeout = j.A(socket)
    val source = j.q(socket.getInputStream(), timeout)
    return j.d_2(timeout, source)
}

/**
 * Initialises TLS with no key managers and one trust manager from d.a.a.a.a.e.f_2, built over the
 * keystore loaded from the provider's stream and password. The null third argument makes
 * SSLContext use its default SecureRandom.
 */
@Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
fun getSslSocketFactory(provider: CrashlyticsPinningInfoProvider): SSLSocketFactory {
    val sslContext = SSLContext.getInstance("TLS")
    val keyStore = d.a.a.a.a.e.g_2(provider.keyStoreStream, provider.keyStorePassword)
    sslContext.init(null, arrayOf<TrustManager>(d.a.a.a.a.e.f_2(keyStore, provider)), null)
    return sslContext.socketFactory
}

/**
 * A null error becomes a NullPointerException, and any error outside the listed types is wrapped
 * in UndeliverableException. If the handler accepts the result, the method returns. If the handler
 * throws, its own error is printed and passed to the current thread's uncaught exception handler,
 * and the original then follows. With no handler only the final print-and-dispatch step runs.
 */
fun onError(error: Throwable?) {
    // The field is read once into a local, so a concurrent change cannot swap handlers between the
    // null check and the call.
    val handler = errorHandler
    var throwable: Throwable
    if (error == null) {
        throwable = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else {
        throwable = error
        // errors that point at a bug are passed on as they are, the rest get wrapped
        if (!(error is OnErrorNotImplementedException || error is MissingBackpressureException
                    || error is IllegalStateException || error is NullPointerException
                    || error is IllegalArgumentException || error is CompositeException)) {
            throwable = UndeliverableException(error)
        }
    }
    if (handler != null) {
        try {
            handler.accept(throwable)
            return
        } catch (handlerError: Throwable) {
            handlerError.printStackTrace()
            val currentThread = Thread.currentThread()
            currentThread.uncaughtExceptionHandler.uncaughtException(currentThread, handlerError)
        }
    }
    throwable.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, throwable)
}

/**
 * Looks up the handler under CoroutineExceptionHandler.c. If it returns normally nothing else
 * runs. If the lookup or the handler throws, handlerException merges both errors and the result
 * goes to f.a.k_2.a. With no handler the original exception goes to f.a.k_2.a.
 */
fun handleCoroutineException(context: e.b.f_2, exception: Throwable) {
    try {
        val handler: CoroutineExceptionHandler? = context.get(CoroutineExceptionHandler.c)
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (handlerError: Throwable) {
        f.a.k_2.a(context, handlerException(exception, handlerError))
        return
    }
    f.a.k_2.a(context, exception)
}

/**
 * Scans rows when isHorizontal is true, otherwise columns, counting runs of equal cells. Each run
 * of 5 or more adds 3 plus its length beyond 5. Example: a row 0,0,0,0,0,0,1 has a run of six
 * zeros, adding 6 - 5 + 3 = 4.
 */
fun applyMaskPenaltyRule1Internal(matrix: ByteMatrix, isHorizontal: Boolean): Int {
    val outerLimit = if (isHorizontal) matrix.height else matrix.width
    val innerLimit = if (isHorizontal) matrix.width else matrix.height
    val cells = matrix.array
    var penalty = 0
    for (outer in 0 until outerLimit) {
        // previousBit starts at -1, so the first cell always opens a new run as long as cells
        // never hold -1.
        var previousBit: Byte = -1
        var sameBitCount = 0
        for (inner in 0 until innerLimit) {
            val bit = if (isHorizontal) cells[outer][inner] else cells[inner][outer]
            if (bit == previousBit) {
                sameBitCount++
            } else {
                if (sameBitCount >= 5) {
                    penalty += sameBitCount - 5 + 3
                }
                sameBitCount = 1
                previousBit = bit
            }
        }
        // Scores the run still open at the end of the line, which the loop above only scores when
        // the bit changes.
        if (sameBitCount >= 5) {
            penalty += sameBitCount - 5 + 3
        }
    }
    return penalty
}

/**
 * Takes the maximum of duration plus start delay over all animators. The spacer goes into index 0
 * of the caller's own list, so the list grows by one. Example: 300 ms with a 100 ms delay and 350
 * ms with none give a 400 ms spacer.
 */
fun playTogether(animatorSet: AnimatorSet, animators: MutableList<Animator>) {
    var totalDuration = 0L
    for (index in 0 until animators.size) {
        val animator = animators[index]
        val startDelay = animator.startDelay
        totalDuration = Math.max(totalDuration, animator.duration + startDelay)
    }
    // an empty animator stretches the set to the longest child
    val spacer = ValueAnimator.ofInt(0, 0)
    spacer.setDuration(totalDuration)
    animators.add(0, spacer)
    animatorSet.playTogether(animators)
}

/**
 * Copies into a new ArrayList, so later changes to the array do not show through; the declared
 * type is the read-only List.
 */
fun <T> Array<out T>.toMutableList(): List<T> = ArrayList(Arrays.asList<T>(*this))

fun checkArgument(expression: Boolean) {
    if (!expression) {
        throw IllegalArgumentException()
    }
}

/**
 * A non-collection returns defaultSize without being iterated.
 */
fun <T> collectionSizeOrDefault(iterable: Iterable<T>, defaultSize: Int): Int =
    if (iterable is Collection<*>) iterable.size else defaultSize

/**
 * Returns value.data without checking the value's type. An unresolved attribute gives 0, which
 * getThemeColor then treats as missing.
 */
fun getThemeAttrColor(context: Context, attr: Int): Int {
    val value = TypedValue()
    if (context.theme.resolveAttribute(attr, value, true)) {
        return value.data
    }
    return 0
}

fun bufferSource(source: j.B): j.j_2 = j.v(source)

/**
 * Returns null unless both tint and mode are set. The color is picked for the drawable's state at
 * call time, with 0 when no entry matches, so later state changes need a new call.
 */
fun updateTintFilter(drawable: Drawable, tint: ColorStateList?, tintMode: PorterDuff.Mode?): PorterDuffColorFilter? {
    if (tint != null && tintMode != null) {
        val color = tint.getColorForState(drawable.state, 0)
        return PorterDuffColorFilter(color, tintMode)
    }
    return null
}

/**
 * The styled array is recycled right after the boolean is read, before the value is returned.
 */
fun getBooleanStyleable(context: Context, index: Int, defaultValue: Boolean): Boolean =
    context.theme.obtainStyledAttributes(c.e.c.E.MaterialDrawer).run { getBoolean(index, defaultValue).also { recycle() } }

/**
 * Drains every pending GL error, since each glGetError call returns and clears one error flag
 * until it returns 0.
 */
fun checkGlError() {
    var glError = GLES20.glGetError()
    while (glError != 0) {
        StringBuilder().append("glError ").append(GLU.gluErrorString(glError)).toString()
        glError = GLES20.glGetError()
    }
}

/**
 * Unlike getThemeAttrColorOr there is no default: a missing attribute throws
 * IllegalArgumentException naming the view class and the attribute resource.
 */
fun resolveOrThrow(view: View, attr: Int): Int {
    val context = view.context
    val canonicalName = view.javaClass.canonicalName
    val value = context.resolveTypedValue(attr)
    if (value == null) {
        throw IllegalArgumentException(String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            canonicalName, context.resources.getResourceName(attr)))
    }
    return value.data
}

/**
 * Rotates to 180 degrees when expanded and back to 0 otherwise, over 200 ms, and returns expanded.
 * Rotation is absolute, so repeating a call with the same flag leaves the icon still.
 */
fun rotateExpandIcon(view: View, expanded: Boolean): Boolean {
    val result: Boolean
    if (expanded) {
        val animator = view.animate()
        animator.setDuration(200L)
        animator.rotation(180.0f)
        result = true
    } else {
        val animator = view.animate()
        animator.setDuration(200L)
        animator.rotation(0.0f)
        result = false
    }
    return result
}

/**
 * Uses the default locale's calendar and time zone with a fixed 24-hour pattern. Example: 2:05 pm
 * local time prints as 14:05.
 */
fun formatDate(time: Long): CharSequence {
    val cal = Calendar.getInstance(Locale.getDefault())
    cal.timeInMillis = time
    return DateFormat.format("yyyy-MM-dd HH:mm", cal)
}

/**
 * Reads chunk headers through c.d.a.b.e.h.c_2.a into a 16-byte scratch buffer, checks the first id
 * and the format word, and skips chunks until the one whose id equals c.d.a.b.b.E.c_4. The first
 * 16 bytes of that chunk become the fields of the result. Failed id checks and unsupported formats
 * return null, while a block alignment mismatch throws ParserException.
 */
@Throws(IOException::class, InterruptedException::class)
fun peekWavHeader(input: c.d.a.b.e.d_2?): c.d.a.b.e.h.b_2? {
    if (input == null) {
        throw NullPointerException()
    }
    val scratch = c.d.a.b.m.s(16)
    // A first chunk id other than c.d.a.b.b.E.a returns null before anything else is read.
    if (c.d.a.b.e.h.c_2.a(input, scratch).a != c.d.a.b.b.E.a) {
        return null
    }
    input.a(scratch.a, 0, 4, false)
    scratch.e(0)
    val riffFormat = scratch.b()
    if (riffFormat != c.d.a.b.b.E.b) {
        "Unsupported RIFF format: $riffFormat"
        return null
    }
    // skip chunks until the format chunk
    var chunkHeader = c.d.a.b.e.h.c_2.a(input, scratch)
    while (chunkHeader.a != c.d.a.b.b.E.c_4) {
        input.a(chunkHeader.b.toInt(), false)
        chunkHeader = c.d.a.b.e.h.c_2.a(input, scratch)
    }
    // The chunk must hold at least the 16 bytes read next; a shorter one throws
    // IllegalStateException through checkState.
    checkState(chunkHeader.b >= 16L)
    input.a(scratch.a, 0, 16, false)
    scratch.e(0)
    val audioFormatType = scratch.g()
    val numChannels = scratch.g()
    val sampleRateHz = scratch.f()
    val averageBytesPerSecond = scratch.f()
    val blockAlignment = scratch.g()
    val bitsPerSample = scratch.g()
    // Example: 2 channels at 16 bits give 2 * 16 / 8 = 4, so blockAlignment must be 4.
    val expectedBlockAlignment = numChannels * bitsPerSample / 8
    if (blockAlignment != expectedBlockAlignment) {
        throw ParserException("Expected block alignment: $expectedBlockAlignment; got: $blockAlignment")
    }
    // Types 1 and 65534 derive the encoding from the bit depth through c.d.a.b.m.D.b, and type 3
    // is accepted only at 32 bits. Every case that yields 0 returns null below.
    val encoding = when (audioFormatType) {
        1 -> c.d.a.b.m.D.b(bitsPerSample)
        3 -> if (bitsPerSample == 32) 4 else 0
        65534 -> c.d.a.b.m.D.b(bitsPerSample)
        6 -> 536870912
        7 -> 268435456
        else -> 0
    }
    if (encoding == 0) {
        "Unsupported WAV format: $bitsPerSample bit/sample, type $audioFormatType"
        return null
    }
    // Skips what remains of the chunk after the 16 bytes already read.
    input.a(chunkHeader.b.toInt() - 16, false)
    return c.d.a.b.e.h.b_2(numChannels, sampleRateHz, averageBytesPerSecond, blockAlignment, bitsPerSample, encoding)
}

/**
 * Returns -9223372036854775807L whenever no value is read: fewer than 5 bytes available, bit
 * 0x800000 set in the header word, a mismatched PID field, bit 0x20 clear, or failed checks on the
 * bytes from k().
 */
fun readPcrFromPacket(packetBuffer: c.d.a.b.m.s, startOfPacket: Int, pcrPid: Int): Long {
    packetBuffer.e(startOfPacket)
    if (packetBuffer.a() < 5) {
        return -9223372036854775807L
    }
    val tsPacketHeader = packetBuffer.b()
    if ((tsPacketHeader and 0x800000) != 0) {
        return -9223372036854775807L
    }
    // The mask keeps bits 8 to 20 of the header word, and the shift aligns them with pcrPid before
    // comparing.
    if ((tsPacketHeader and 0x1fff00) shr 8 != pcrPid) {
        return -9223372036854775807L
    }
    if ((tsPacketHeader and 0x20) == 0) {
        return -9223372036854775807L
    }
    if (packetBuffer.k() >= 7 && packetBuffer.a() >= 7 && (packetBuffer.k() and 0x10) == 16) {
        val pcrBytes = ByteArray(6)
        val length = pcrBytes.size
        System.arraycopy(packetBuffer.a, packetBuffer.b_4, pcrBytes, 0, length)
        packetBuffer.b_4 += length
        // Builds a 33-bit value: bytes 0 to 3 fill bits 32 down to 1, and the top bit of byte 4
        // fills bit 0. Masking with 0xff stops sign extension. Example: bytes 0, 0, 0, 1 and 0x80
        // give 2 | 1 = 3.
        val pcr = ((pcrBytes[0].toLong() and 0xffL) shl 25) or
                ((pcrBytes[1].toLong() and 0xffL) shl 17) or
                ((pcrBytes[2].toLong() and 0xffL) shl 9) or
                ((pcrBytes[3].toLong() and 0xffL) shl 1)
        return ((pcrBytes[4].toLong() and 0xffL) shr 7) or pcr
    }
    return -9223372036854775807L
}

/**
 * Throwable.addSuppressed throws IllegalArgumentException when both arguments are the same object;
 * handlerException returns early on identity for that case.
 */
fun addSuppressedCompat(throwable: Throwable, exception: Throwable) {
    throwable.addSuppressed(exception)
}

fun bufferSink(sink: j.z): j.i_2 = j.t(sink)

/**
 * A resource id is preferred and loaded through b.b.b.a.a_2.a. Without one, or when that call
 * returns null, TypedArray.getColorStateList reads the index and may return null.
 */
fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            b.b.b.a.a_2.a(context, resourceId)?.let { return it }
        }
    }
    val sdkInt = Build.VERSION.SDK_INT
    return attributes.getColorStateList(index)
}

/**
 * Values other than the six listed return defaultMode, which may itself be null.
 */
fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? = when (value) {
    3 -> PorterDuff.Mode.SRC_OVER
    5 -> PorterDuff.Mode.SRC_IN
    9 -> PorterDuff.Mode.SRC_ATOP
    14 -> PorterDuff.Mode.MULTIPLY
    15 -> PorterDuff.Mode.SCREEN
    16 -> PorterDuff.Mode.ADD
    else -> defaultMode
}

/**
 * Keys run csd-0, csd-1 and so on in list order, so buffer order matters. Each ByteBuffer wraps
 * the array instead of copying it.
 */
fun setCsdBuffers(format: MediaFormat, csdBuffers: List<ByteArray>) {
    var index = 0
    while (index < csdBuffers.size) {
        format.setByteBuffer("csd-$index", ByteBuffer.wrap(csdBuffers[index]))
        index++
    }
}

fun outputStreamSink(stream: OutputStream): j.z = j.s(stream, j.D())

/**
 * Handles a source that is a Callable without subscribing to it: the value is read once, an
 * exception becomes an error signal and null becomes completion. The mapper's source is then
 * subscribed, or, if it is also a Callable, its value is emitted through a ScalarDisposable.
 * Returns true whenever the source was a Callable and false only otherwise, leaving the caller to
 * subscribe normally.
 */
fun <T : Any, R : Any> tryScalarXMapSubscribe(
    source: ObservableSource<T>,
    observer: Observer<in R>,
    mapper: Function<in T, out ObservableSource<out R>>
): Boolean {
    if (source is Callable<*>) {
        val value: Any?
        try {
            value = source.call()
        } catch (ex: Throwable) {
            throwIfFatal(ex)
            EmptyDisposable.error(ex, observer)
            return true
        }
        if (value == null) {
            EmptyDisposable.complete(observer)
            return true
        }
        val mappedSource: ObservableSource<out R>
        try {
            @Suppress("UNCHECKED_CAST")
            val mapped: Any? = mapper.apply(value as T)
            // requireNonNull throws inside the try, so a null mapping reaches the observer as an
            // error like any other mapper failure.
            ObjectHelper.requireNonNull(mapped, "The mapper returned a null ObservableSource")
            mappedSource = mapped as ObservableSource<out R>
        } catch (ex: Throwable) {
            throwIfFatal(ex)
            EmptyDisposable.error(ex, observer)
            return true
        }
        if (mappedSource is Callable<*>) {
            val scalar: Any?
            try {
                scalar = mappedSource.call()
            } catch (ex: Throwable) {
                throwIfFatal(ex)
                EmptyDisposable.error(ex, observer)
                return true
            }
            if (scalar == null) {
                EmptyDisposable.complete(observer)
                return true
            }
            val scalarDisposable = ObservableScalarXMap.ScalarDisposable(observer, scalar as R)
            // onSubscribe has to come before run, which emits the value, so the observer holds its
            // disposable before any signal arrives.
            observer.onSubscribe(scalarDisposable)
            scalarDisposable.run()
        } else {
            mappedSource.subscribe(observer)
        }
        return true
    }
    return false
}

/**
 * Plays a rect reveal on the view and an elevation change on its parent together, then staggers a
 * fade and slide for each child. Reveal duration is max(maxX, maxY) / 4096 * 1000 ms, clamped to
 * 150–300 ms. Example: centre 200 in width 1000 gives maxX 800 and about 195 ms.
 */
fun animateReveal(
    view: View,
    revealHelper: g.a.a.b.a_2,
    width: Int,
    height: Int,
    centerX: Int,
    centerY: Int,
    startRect: Rect,
    childOffset: Int,
    translationZ: Int,
    anchorIndex: Int
) {
    val revealTarget = g.a.a.a.a_2(revealHelper, view)
    val rightDistance = width - centerX
    val maxX = Math.max(centerX, rightDistance)
    val bottomDistance = height - centerY
    val maxY = Math.max(centerY, bottomDistance)
    // radiusX and radiusY reach the farther edge, so the first rect covers the whole view from any
    // centre.
    val radiusX = Math.max(centerX, rightDistance)
    val radiusY = Math.max(centerY, bottomDistance)
    val rects = arrayOf(
        Rect(centerX - radiusX, centerY - radiusY, centerX + radiusX, centerY + radiusY),
        Rect(0, 0, width, height)
    )
    val revealRect = rects[0]
    val fullRect = rects[1]
    val duration = Math.min(Math.max((Math.max(maxX, maxY).toFloat() / 4096 * 1000.0f).toLong(), 150L), 300L)
    val revealAnimator = ObjectAnimator.ofObject(revealTarget, g.a.a.a.d_2.a, g.a.a.a.b_2(fullRect), startRect, revealRect)
    revealAnimator.interpolator = DecelerateInterpolator()
    revealAnimator.setDuration(duration)
    val set = AnimatorSet()
    val animators = arrayOfNulls<Animator>(2)
    animators[0] = revealAnimator
    @Suppress("UNCHECKED_CAST")
    val elevationAnimator: ValueAnimator = ObjectAnimator.ofObject(
        view.parent as View, View.TRANSLATION_Z,
        FloatEvaluator() as TypeEvaluator<Float>, -translationZ.toFloat(), 0.0f
    )
    elevationAnimator.interpolator = b.o.a.a.b_2()
    animators[1] = elevationAnimator
    set.playTogether(*animators)
    // An AnimatorSet's duration overrides its children's, so the elevation change lasts exactly as
    // long as the reveal.
    set.setDuration(revealAnimator.duration)
    set.start()
    if (view is ViewGroup) {
        var childIndex = 0
        while (childIndex < view.childCount) {
            val distance = anchorIndex - childIndex
            val child = view.getChildAt(childIndex)
            // Each step away from anchorIndex adds 30 ms of delay. The offset is 0.2 ×
            // childOffset, with the sign of anchorIndex - childIndex. Example: childOffset 100
            // gives children before the anchor a start 20 px down and children after it 20 px up.
            val delay = Math.abs(distance) * 30 + 0L
            val offset = if (distance == 0) 0 else (if (distance < 0) -1 else 1) * (childOffset * 0.2).toInt()
            // Alpha is set to 0 at once, so the child stays hidden during its start delay.
            child.alpha = 0.0f
            val fadeAnimator = ObjectAnimator.ofFloat(child, "alpha", 0.0f, 1.0f)
            fadeAnimator.setDuration(200L)
            fadeAnimator.interpolator = AccelerateInterpolator()
            val translateAnimator = ObjectAnimator.ofFloat(child, "translationY", offset.toFloat(), 0.0f)
            translateAnimator.setDuration(275L)
            translateAnimator.interpolator = DecelerateInterpolator()
            val childSet = AnimatorSet()
            childSet.playTogether(fadeAnimator, translateAnimator)
            childSet.startDelay = delay
            childSet.start()
            childIndex++
        }
    }
}

fun checkArgumentValue(expression: Boolean, errorMessageArg: Any?) {
    if (!expression) {
        throw IllegalArgumentException(errorMessageArg.toString())
    }
}

/**
 * With no error in flight, a failing close propagates. With cause set, a failing close is attached
 * to cause as suppressed, so the original error stays primary.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                addSuppressedCompat(cause, closeException)
            }
        }
    }
}

/**
 * A null map, a missing key and a value parseLong rejects all return -9223372036854775807L, so a
 * stored value equal to that number cannot be told apart from them.
 */
fun parseLongValue(values: Map<String, String>?, key: String): Long {
    if (values != null) {
        try {
            val value = values[key]
            if (value != null) {
                return java.lang.Long.parseLong(value)
            }
        } catch (ex: NumberFormatException) {
            // falls through to the unset value
        }
    }
    return -9223372036854775807L
}

/**
 * Plays an ObjectAnimator on the view toward a c.d.a.d.k.e_2.d_2 built from the centre and end
 * radius together with the platform circular reveal. The view must also be a View for that cast,
 * and its revealInfo must be set beforehand or IllegalStateException is thrown.
 */
fun createCircularReveal(view: c.d.a.d.k.e_2, centerX: Float, centerY: Float, endRadius: Float): Animator {
    val revealInfoAnimator = ObjectAnimator.ofObject(
        view, c.d.a.d.k.e_2.b_2.a, c.d.a.d.k.e_2.a_2.a,
        c.d.a.d.k.e_2.d_2(centerX, centerY, endRadius)
    )
    val sdkInt = Build.VERSION.SDK_INT
    val revealInfo = view.revealInfo
        ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
    val startRadius = revealInfo.c
    val circularRevealAnimator = ViewAnimationUtils.createCircularReveal(
        view as View, centerX.toInt(), centerY.toInt(), startRadius, endRadius
    )
    val set = AnimatorSet()
    set.playTogether(revealInfoAnimator, circularRevealAnimator)
    return set
}

/**
 * The legacy_style flag selects one of two looks. Legacy uses a flat selected color and the
 * theme's selectable background. Otherwise an inset rounded rectangle is used, with a ripple in
 * colorControlHighlight masked to the same inset shape. With animate set, the state list fades for
 * config_shortAnimTime in and out.
 */
fun themeDrawerItem(context: Context, view: View, selectedColor: Int, animate: Boolean) {
    val selected: Drawable
    val foreground: Drawable?
    if (getBooleanStyleable(context, c.e.c.E.MaterialDrawer_material_drawer_legacy_style, false)) {
        selected = ColorDrawable(selectedColor)
        foreground = getSelectableBackground(context)
    } else {
        val cornerRadius = context.resources.getDimensionPixelSize(c.e.c.y.material_drawer_item_corner_radius)
        val paddingTopBottom = context.resources
            .getDimensionPixelSize(c.e.c.y.material_drawer_item_background_padding_top_bottom)
        val paddingStartEnd = context.resources
            .getDimensionPixelSize(c.e.c.y.material_drawer_item_background_padding_start_end)
        val background = GradientDrawable()
        background.setColor(selectedColor)
        background.setCornerRadius(cornerRadius.toFloat())
        selected = InsetDrawable(background, paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom)
        val sdkInt = Build.VERSION.SDK_INT
        val mask = GradientDrawable()
        mask.setColor(-16777216)
        mask.setCornerRadius(cornerRadius.toFloat())
        // The mask gives the ripple the same insets and corner radius as the selected background,
        // so both cover the same area.
        val maskInset = InsetDrawable(mask, paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom)
        foreground = RippleDrawable(
            ColorStateList(arrayOf(IntArray(0)), intArrayOf(getThemeAttrColor(context, c.e.c.w.colorControlHighlight))),
            null, maskInset
        )
    }
    val states = StateListDrawable()
    if (animate) {
        val duration = context.resources.getInteger(android.R.integer.config_shortAnimTime)
        states.setEnterFadeDuration(duration)
        states.setExitFadeDuration(duration)
    }
    val sdkVersion = Build.VERSION.SDK_INT
    // The empty state set matches every state, so it must be added after the selected entry or the
    // selected drawable would never show.
    states.addState(intArrayOf(android.R.attr.state_selected), selected)
    states.addState(IntArray(0), ColorDrawable(0))
    b.i.h.u.a(view, states)
    view.foreground = foreground
}

/**
 * Acts on the first matching event type: click, long click or touch listeners get a c.e.a.e
 * wrapper holding the view holder and event, while a c.e.a.c.b_2 event has its own a(view,
 * viewHolder) called. Any other event type leaves the view untouched.
 */
fun <Item : c.e.a.r<*, *>> attachToView(event: c.e.a.c.c_2<Item>, viewHolder: RecyclerView.x, view: View) {
    if (event is c.e.a.c.a_2<*>) {
        view.setOnClickListener(c.e.a.e.g_2(viewHolder, event))
    } else if (event is c.e.a.c.d_2<*>) {
        view.setOnLongClickListener(c.e.a.e.h_2(viewHolder, event))
    } else if (event is c.e.a.c.k_2<*>) {
        view.setOnTouchListener(c.e.a.e.i_2(viewHolder, event))
    } else if (event is c.e.a.c.b_2<*>) {
        event.a(view, viewHolder)
    }
}

/**
 * Maps a primitive class to its boxed wrapper, so Int::class gives java.lang.Integer;
 * non-primitive classes are returned as they are. KClass implementations other than ClassReference
 * fail the cast.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun <T : Any> javaObjectType(kClass: KClass<T>): Class<T> {
    val thisJClass: Class<*> = (kClass as ClassReference).jClass
    if (!thisJClass.isPrimitive) {
        return thisJClass as Class<T>
    }
    val boxed: Class<*> = when (thisJClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> thisJClass
    }
    return boxed as Class<T>
}

/**
 * The preference is read on every call. "small" and "normal" have their own dimens, and any other
 * string, "large" included, uses the large one. A null stored value counts as "normal".
 */
fun getPostItemWidth(resources: Resources): Int {
    val gridWidth = App.get().prefs.getString("settings_grid_width", "normal") ?: "normal"
    return when (gridWidth) {
        "small" -> resources.getDimensionPixelSize(R.dimen.post_item_width_small)
        "normal" -> resources.getDimensionPixelSize(R.dimen.post_item_width_normal)
        else -> resources.getDimensionPixelSize(R.dimen.post_item_width_large)
    }
}

/**
 * -1 leaves the key unset instead of storing it.
 */
fun maybeSetInteger(format: MediaFormat, key: String, value: Int) {
    if (value != -1) {
        format.setInteger(key, value)
    }
}

/**
 * The range is half-open [start, limit), so an index equal to limit throws. The index is returned
 * for inline use.
 */
fun checkIndex(index: Int, start: Int, limit: Int): Int {
    if (index < start || index >= limit) {
        throw IndexOutOfBoundsException()
    }
    return index
}

/**
 * Combines Java whitespace with Unicode space separators, so a non-breaking space, which
 * isWhitespace rejects, still counts.
 */
fun isWhitespaceChar(char: Char): Boolean = Character.isWhitespace(char) || Character.isSpaceChar(char)

/**
 * A Writer is returned as is; any other Appendable is wrapped by c.d.d.b.z.
 */
fun writerForAppendable(appendable: Appendable): Writer =
    if (appendable is Writer) appendable else c.d.d.b.z(appendable)

/**
 * Same mark-and-reset loop as getImageType, returning the first result of parser.a(input,
 * arrayPool) other than -1. A null stream or no answer from any parser gives -1.
 */
@Throws(IOException::class)
fun getOrientation(parsers: List<ImageHeaderParser>, stream: InputStream?, arrayPool: c.b.a.d.b.a.b_2): Int {
    if (stream == null) {
        return -1
    }
    var input: InputStream = stream
    if (!input.markSupported()) {
        input = c.b.a.d.d.a.t(input, arrayPool)
    }
    input.mark(5242880)
    val size = parsers.size
    for (index in 0 until size) {
        val parser = parsers[index]
        try {
            val orientation = parser.a(input, arrayPool)
            if (orientation != -1) {
                return orientation
            }
        } finally {
            input.reset()
        }
    }
    return -1
}

/** Returns true if [byteCount] bytes of [a] from [aStart] equal those of [b] from [bStart]. */
fun regionMatches(a: ByteArray, aStart: Int, b: ByteArray, bStart: Int, byteCount: Int) = (0 until byteCount).none { i -> a[i + aStart] != b[i + bStart] }

/**
 * The hook thread is named after the service and runs the runnable from d.a.a.a.a.b.t with the
 * service, its name, 2L and TimeUnit.SECONDS. JVM shutdown hooks run on orderly exit, not when the
 * process is killed.
 */
fun addDelayedShutdownHook(serviceName: String, service: ExecutorService) {
    val timeUnit = TimeUnit.SECONDS
    Runtime.getRuntime().addShutdownHook(
        Thread(d.a.a.a.a.b.t(serviceName, service, 2L, timeUnit), "Crashlytics Shutdown Hook for $serviceName")
    )
}

/**
 * Unlike getThemeAttrColor this takes a caller default, and a resolved 0 is returned as 0 instead
 * of being replaced.
 */
fun getThemeAttrColorOr(context: Context, attr: Int, defaultColor: Int): Int {
    val value = context.resolveTypedValue(attr)
    if (value != null) {
        return value.data
    }
    return defaultColor
}

/**
 * A negative position does nothing. When drawer.M is true the index is incremented first, so
 * position 0 selects child 1. An index outside the footer's children is ignored. Otherwise the
 * child view and the item tagged on it under material_drawer_item go to onFooterDrawerItemClick.
 */
fun setFooterSelection(drawer: c.e.c.u, position: Int, fireOnClick: Boolean?) {
    var index = position
    if (index > -1) {
        val footerContainer = drawer.L
        if (footerContainer != null && footerContainer is LinearLayout) {
            if (drawer.M) {
                index++
            }
            if (footerContainer.childCount > index && index >= 0) {
                onFooterDrawerItemClick(
                    drawer,
                    footerContainer.getChildAt(index).getTag(c.e.c.A.material_drawer_item) as c.e.c.c.a.b_2?,
                    footerContainer.getChildAt(index),
                    fireOnClick
                )
            }
        }
    }
}

fun inputStreamSource(stream: InputStream): j.B = j.q(stream, j.D())

/**
 * Returns the ordinal for ordinals 0 to 5, so it inverts intToState only while the enum declares
 * its constants in the order intToState lists them. Higher ordinals throw.
 */
fun stateToInt(state: b.D.q): Int = when (state.ordinal) {
    0 -> 0
    1 -> 1
    2 -> 2
    3 -> 3
    4 -> 4
    5 -> 5
    else -> throw IllegalArgumentException("Could not convert $state to int")
}

/**
 * Searches attributes by exact, case-sensitive name and returns the first match, or null when none
 * matches.
 */
fun getAttributeValue(parser: XmlPullParser, name: String): String? {
    val attributeCount = parser.attributeCount
    for (index in 0 until attributeCount) {
        if (parser.getAttributeName(index).equals(name)) {
            return parser.getAttributeValue(index)
        }
    }
    return null
}

/**
 * Picks the image URL by preference and derives a file name. The target is Pictures/<app
 * name>/<host>/<name>, and the method returns without doing anything if that path resolves outside
 * Pictures. The DownloadManager request carries user agent, referer and any stored cookie. A null
 * post or an empty URL also returns without doing anything.
 */
fun download(context: Context, post: PostBase?) {
    if (post == null) return
    val booruHost = post.host
    val postId = post.postId
    // "larger" and "sample" select those URLs; any other stored value selects originUrl.
    val downloadSize = App.get().prefs.getString("settings_download_size", "sample") ?: "larger"
    val imageUrl = when (downloadSize) {
        "larger" -> post.largerUrl
        "sample" -> post.sampleUrl
        else -> post.originUrl
    }
    if (imageUrl.isNullOrEmpty()) return
    // The name is URL-decoded, so %20 becomes a space. A decoded name without a space gets the
    // post id in front. Example: "abc.jpg" on post 123 becomes "123 - abc.jpg".
    var fileName = URLDecoder.decode(imageUrl.urlFileName(), "UTF-8")
    if (!fileName.contains(' ')) fileName = "${post.postId} - $fileName"
    val downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    val subDirectory = String.format("%s/%s/%s", context.getString(R.string.app_name), booruHost, fileName)
    val destinationFile = File(downloadDirectory, subDirectory)
    // The decoded name can hold "/" or ".." segments, so the canonical target is checked against
    // Pictures before any request is built.
    if (!isWithinDirectory(downloadDirectory, destinationFile)) return
    val uri = Uri.parse(imageUrl)
    val request = DownloadManager.Request(uri)
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    val title = String.format("%s - %d", booruHost, postId)
    request.setTitle(title)
    request.setDescription(fileName)
    request.setDestinationUri(Uri.fromFile(destinationFile))
    request.addRequestHeader("User-Agent", UserAgent.get())
    // Hosts starting with "capi-v2." have that prefix replaced with "beta." in the Referer, and
    // "/post" is always appended after the host.
    val referer = if (booruHost.startsWith("capi-v2.")) {
        booruHost.replace("capi-v2.", "beta.")
    } else {
        booruHost
    }
    request.addRequestHeader("Referer", post.scheme + "://" + referer + "/post")
    val booruUid = App.get().booruUid
    var cookie : Cookie? = null
    // A database that cannot be opened ends the download with IOException. Other SQL errors are
    // logged and the request continues without a cookie. The first catch wins because
    // SQLiteCantOpenDatabaseException is itself an SQLException.
    try {
        cookie = FlexbooruDatabase.cookieDao().getByBooruUid(booruUid)
    } catch (e: SQLiteCantOpenDatabaseException) {
        throw IOException(e)
    } catch (e : SQLException) {
        Crashlytics.logException(e)
    }
    // The Cookie header is added only when a row exists and its value is non-null.
    cookie?.cookie?.let { request.addRequestHeader("Cookie", it) }
    try {
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    } catch (e: Exception) {
        // Any exception from enqueue leads to a settings screen. The download provider's details
        // page is tried first, and if no activity handles it the general app details action is
        // started. The same toast shows in both cases.
        try {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.parse("package:com.android.providers.downloads")
            context.startActivity(intent)
            Toast.makeText(context, context.getString(R.string.msg_download_must_enable), Toast.LENGTH_LONG).show()
        } catch (ex: ActivityNotFoundException) {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            context.startActivity(intent)
            Toast.makeText(context, context.getString(R.string.msg_download_must_enable), Toast.LENGTH_LONG).show()
        }
    }
}

/**
 * Canonical paths resolve ".." and symbolic links before comparing. The trailing separator keeps a
 * sibling such as Pictures2 from matching Pictures. Example: base /a/b with file /a/b/../c
 * resolves to /a/c and is rejected.
 */
private fun isWithinDirectory(directory: File, file: File): Boolean {
    val basePath = directory.canonicalPath
    val filePath = file.canonicalPath
    val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    return filePath.startsWith(prefix)
}

/**
 * Allocates 4 bytes per float in a direct buffer with native byte order, copies the coordinates
 * and rewinds to 0 so reads start at the first value.
 */
fun createFloatBuffer(coords: FloatArray): FloatBuffer {
    val byteBuffer = ByteBuffer.allocateDirect(coords.size * 4)
    byteBuffer.order(ByteOrder.nativeOrder())
    val floatBuffer = byteBuffer.asFloatBuffer()
    floatBuffer.put(coords)
    (floatBuffer as Buffer).position(0)
    return floatBuffer
}

fun createContentUriHelper(context: Context, authority: String): c.d.a.a.a.a.a.c_2 {
    val uri = Uri.Builder().scheme("content").authority(authority).build()
    return c.d.a.a.a.a.a.d_2(uri, context, authority)
}

fun <T> checkNotNullRef(reference: T?): T {
    if (reference == null) {
        throw NullPointerException()
    }
    return reference
}

/**
 * The cast to ImageRequestManager throws ClassCastException if the returned manager has another
 * type; glideWithActivity does the same for an activity.
 */
fun glideWith(fragment: Fragment): ImageRequestManager = c.b.a.e_2.a(fragment) as ImageRequestManager

/**
 * Wraps the exception in e.d_2.a_2, the type that throwOnFailure and resultToState check for.
 */
fun createFailure(exception: Throwable): Any = e.d_2.a_2(exception)

/**
 * A block of type e.b.b.a.a_2 builds the continuation itself through a(receiver, completion).
 * Otherwise e.b.a.b_2 is chosen when completion's context is the e.b.h_2.a instance, by identity,
 * and e.b.a.c_2 for any other context.
 */
fun <R, T> createCoroutineUnintercepted(
    block: Function2<in R, in e.b.d_2<in T>, Any?>,
    receiver: R,
    completion: e.b.d_2<in T>
): e.b.d_2<Unit> {
    if (block is e.b.b.a.a_2) {
        return block.a(receiver, completion)
    }
    val context = completion.context
    return if (context === e.b.h_2.a) {
        e.b.a.b_2(completion, completion, block, receiver)
    } else {
        e.b.a.c_2(completion, context, completion, context, block, receiver)
    }
}

/**
 * Column counterpart of isWhiteHorizontal: rows in [from, to) are clipped to the array, but col is
 * not, so each row scanned must have more than col entries.
 */
fun isWhiteVertical(array: Array<ByteArray>, col: Int, from: Int, to: Int): Boolean {
    var index = Math.max(from, 0)
    val end = Math.min(to, array.size)
    while (index < end) {
        if (array[index][col].toInt() == 1) {
            return false
        }
        index++
    }
    return true
}

/**
 * quiet chooses between returning false and throwing ParserException at each failed check. At
 * least 7 bytes must be reported by header.a(), then the byte from k() must equal headerType, then
 * six more k() results must match. Because && stops early, a mismatch leaves later k() calls
 * unmade.
 */
@Throws(ParserException::class)
fun verifyVorbisHeaderCapturePattern(headerType: Int, header: c.d.a.b.m.s, quiet: Boolean): Boolean {
    if (header.a() < 7) {
        if (!quiet) {
            throw ParserException("too short header: " + header.a())
        }
        return false
    }
    if (header.k() != headerType) {
        if (!quiet) {
            throw ParserException("expected header type " + Integer.toHexString(headerType))
        }
        return false
    }
    // the bytes spell "vorbis"
    if (header.k() == 118 && header.k() == 111 && header.k() == 114 && header.k() == 98
        && header.k() == 105 && header.k() == 115) {
        return true
    }
    if (!quiet) {
        throw ParserException("expected characters 'vorbis'")
    }
    return false
}

/**
 * Scales the color's own alpha by alphaFraction, rounded, and composites the result over
 * backgroundColor. Example: alpha 255 at 0.5 becomes Math.round(127.5) = 128.
 */
fun compositeColorWithAlpha(backgroundColor: Int, color: Int, alphaFraction: Float): Int =
    ColorUtils.compositeColors(ColorUtils.setAlphaComponent(color, Math.round(Color.alpha(color) * alphaFraction)), backgroundColor)

/**
 * Stores the intercepted continuation in the implementation's b_4 field, so later calls return the
 * same object. A continuation that is not e.b.b.a.c_2 is returned unchanged. With no element under
 * e.b.e_2.c_4 in the context, the implementation itself is stored and returned.
 */
@Suppress("UNCHECKED_CAST")
fun <T> intercepted(continuation: e.b.d_2<in T>): e.b.d_2<T> {
    var result: e.b.d_2<*> = continuation
    val continuationImpl = continuation as? e.b.b.a.c_2
    if (continuationImpl != null) {
        val cached = continuationImpl.b_4
        if (cached != null) {
            result = cached
        } else {
            val interceptor = continuationImpl.context.get(e.b.e_2.c_4)
            val interceptedContinuation: e.b.d_2<Any?> = if (interceptor != null) {
                f.a.u(interceptor as f.a.j_2, continuationImpl)
            } else {
                continuationImpl
            }
            continuationImpl.b_4 = interceptedContinuation
            result = interceptedContinuation
        }
    }
    return result as e.b.d_2<T>
}

@Throws(IOException::class)
fun socketSink(socket: Socket): j.z {
    val timeout = j.A(socket)
    val sink = j.s(socket.getOutputStream(), timeout)
    return j.c_2(timeout, sink)
}

/**
 * Character.digit returns -1 for a character that is not a digit in the radix and for a radix
 * outside the supported range.
 */
fun digitOf(char: Char, radix: Int): Int = Character.digit(char.toInt(), radix)

/**
 * A tool_bar_top_padding of 0 returns 0 unless force is set. Otherwise the system
 * status_bar_height is returned, or the padding when the system has no such dimen or it is 0.
 */
fun getStatusBarHeight(context: Context, force: Boolean): Int {
    val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight = if (identifier > 0) {
        context.resources.getDimensionPixelSize(identifier)
    } else {
        0
    }
    val toolbarPadding = context.resources.getDimensionPixelSize(c.e.d.b_2.tool_bar_top_padding)
    if (toolbarPadding == 0 && !force) {
        return 0
    }
    return if (statusBarHeight != 0) statusBarHeight else toolbarPadding
}

/**
 * Accepts 2 through 36 inclusive and returns the radix for inline use.
 */
fun checkRadix(radix: Int): Int {
    if (2 > radix || 36 < radix) {
        throw IllegalArgumentException("radix $radix was not in valid range " + IntRange(2, 36))
    }
    return radix
}

/**
 * Scales dp by densityDpi / 160 and keeps the fraction, unlike dpToPx. Example: 480 dpi and 4 dp
 * give 12.0.
 */
fun dpToPixels(dp: Float, context: Context): Float =
    context.resources.displayMetrics.densityDpi / 160.0f * dp

/**
 * When the lowest bit of defaultMask is set, append is replaced by false whatever was passed. A
 * file that cannot be opened throws FileNotFoundException.
 */
@Throws(FileNotFoundException::class)
fun fileSink(file: File, append: Boolean, defaultMask: Int): j.z {
    var appendMode = append
    if ((defaultMask and 1) != 0) {
        appendMode = false
    }
    return outputStreamSink(FileOutputStream(file, appendMode))
}

@Throws(FileNotFoundException::class)
fun appendingSink(file: File): j.z {
    val stream = FileOutputStream(file, true)
    return j.s(stream, j.D())
}

/**
 * Sets horizontal padding only; top and bottom become 0, replacing any vertical padding already
 * set.
 */
fun setDrawerVerticalPadding(view: View) {
    val padding = view.context.resources.getDimensionPixelSize(c.e.c.y.material_drawer_vertical_padding)
    view.setPadding(padding, 0, padding, 0)
}

/**
 * The search for ':' starts at index 1, so a leading colon is never taken as the separator, and
 * values are not trimmed. Example: "Host: x" adds "Host" with " x", and ":path:/a" splits at the
 * second colon into ":path" and "/a".
 */
fun addHeaderLine(builder: i.A.a_2, line: String): i.A.a_2 {
    val index = line.indexOf(":", 1)
    if (index != -1) {
        builder.b(line.substring(0, index), line.substring(index + 1))
    } else if (line.startsWith(":")) {
        // a header whose name starts with a colon
        builder.b("", line.substring(1))
    } else {
        builder.b("", line)
    }
    return builder
}

/**
 * Type 4 is replaced by 3 when either peeked value has a color type and by 0 otherwise. Type 2
 * parses both strings into path nodes for an object holder, and nodes that a.a.a.a.c_2.a rejects
 * as a pair throw InflateException. Any other type gives a float or int holder, and type 3 also
 * gets b.A.a.a.f_2.a as evaluator.
 */
fun getPropertyValuesHolder(
    array: TypedArray,
    valueType: Int,
    valueFromId: Int,
    valueToId: Int,
    propertyName: String?
): PropertyValuesHolder? {
    var type = valueType
    val fromValue = array.peekValue(valueFromId)
    val hasFrom = fromValue != null
    val fromType = fromValue?.type ?: 0
    val toValue = array.peekValue(valueToId)
    val hasTo = toValue != null
    val toType = toValue?.type ?: 0
    if (type == 4) {
        type = if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) 3 else 0
    }
    val getFloats = type == 0
    var holder: PropertyValuesHolder? = null
    if (type == 2) {
        val fromString = array.getString(valueFromId)
        val toString = array.getString(valueToId)
        val nodesFrom = a.a.a.a.c_2.a(fromString)
        val nodesTo = a.a.a.a.c_2.a(toString)
        if (nodesFrom != null || nodesTo != null) {
            if (nodesFrom != null) {
                val evaluator = b.A.a.a.e_2()
                if (nodesTo != null) {
                    if (!a.a.a.a.c_2.a(nodesFrom, nodesTo)) {
                        throw InflateException(" Can't morph from $fromString to $toString")
                    }
                    holder = PropertyValuesHolder.ofObject(propertyName, evaluator, nodesFrom, nodesTo)
                } else {
                    holder = PropertyValuesHolder.ofObject(propertyName, evaluator, nodesFrom)
                }
            } else if (nodesTo != null) {
                holder = PropertyValuesHolder.ofObject(propertyName, b.A.a.a.e_2(), nodesTo)
            }
        }
    } else {
        val evaluator = if (type == 3) b.A.a.a.f_2.a else null
        // Values of TypedValue type 5 are read with getDimension, others with getFloat. With
        // neither value present this path still builds a single-value holder of 0.0, while the int
        // and path cases return null.
        if (getFloats) {
            if (hasFrom) {
                val valueFrom = if (fromType == 5) {
                    array.getDimension(valueFromId, 0.0f)
                } else {
                    array.getFloat(valueFromId, 0.0f)
                }
                holder = if (hasTo) {
                    PropertyValuesHolder.ofFloat(propertyName, valueFrom,
                        if (toType == 5) array.getDimension(valueToId, 0.0f) else array.getFloat(valueToId, 0.0f))
                } else {
                    PropertyValuesHolder.ofFloat(propertyName, valueFrom)
                }
            } else {
                holder = PropertyValuesHolder.ofFloat(propertyName,
                    if (toType == 5) array.getDimension(valueToId, 0.0f) else array.getFloat(valueToId, 0.0f))
            }
        } else if (hasFrom) {
            // Int values read through getDimension are truncated with toInt, and color-typed
            // values go through getColor so ARGB ints stay intact.
            val valueFrom = if (fromType == 5) {
                array.getDimension(valueFromId, 0.0f).toInt()
            } else if (isColorType(fromType)) {
                array.getColor(valueFromId, 0)
            } else {
                array.getInt(valueFromId, 0)
            }
            holder = if (hasTo) {
                PropertyValuesHolder.ofInt(propertyName, valueFrom,
                    if (toType == 5) array.getDimension(valueToId, 0.0f).toInt()
                    else if (isColorType(toType)) array.getColor(valueToId, 0) else array.getInt(valueToId, 0))
            } else {
                PropertyValuesHolder.ofInt(propertyName, valueFrom)
            }
        } else if (hasTo) {
            holder = PropertyValuesHolder.ofInt(propertyName,
                if (toType == 5) array.getDimension(valueToId, 0.0f).toInt()
                else if (isColorType(toType)) array.getColor(valueToId, 0) else array.getInt(valueToId, 0))
        }
        if (holder != null && evaluator != null) {
            holder.setEvaluator(evaluator)
        }
    }
    return holder
}

/**
 * True only when the error has a cause and its message contains "getsockname failed"; a null
 * message gives false.
 */
fun handleAssertionError(assertionError: AssertionError): Boolean {
    return assertionError.cause != null && (assertionError.message?.contains("getsockname failed") == true)
}

/**
 * The attributes object is written back with setAttributes, because editing the returned object
 * alone does not update the window.
 */
fun setWindowFlag(activity: Activity, bits: Int, on: Boolean) {
    val window = activity.window
    val attributes = window.attributes
    if (on) {
        attributes.flags = bits or attributes.flags
    } else {
        attributes.flags = bits.inv() and attributes.flags
    }
    window.attributes = attributes
}

/**
 * Same order as getColorStateList: a resource in attributes.b_4 is tried first, and without one
 * attributes.a(index) is returned.
 */
fun getTintColorStateList(context: Context, attributes: b.b.g.xa, index: Int): ColorStateList? {
    if (attributes.b_4.hasValue(index)) {
        val resourceId = attributes.b_4.getResourceId(index, 0)
        if (resourceId != 0) {
            val colorStateList = b.b.b.a.a_2.a(context, resourceId)
            if (colorStateList != null) {
                return colorStateList
            }
        }
    }
    val sdkInt = Build.VERSION.SDK_INT
    return attributes.a(index)
}

fun buildCustomTabsIntent(context: Context): b.d.a.a_2 {
    val intent = Intent("android.intent.action.VIEW")
    val bundle = Bundle()
    val sdkInt = Build.VERSION.SDK_INT
    // The session extra is added even with a null binder, since Custom Tabs recognises an intent
    // by the presence of that extra.
    bundle.putBinder("android.support.customtabs.extra.SESSION", null)
    intent.putExtras(bundle)
    intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(context, R.color.background))
    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
    return b.d.a.a_2(intent, null)
}

/**
 * Expects an int count followed by that many pairs of a UTF string and a boolean. Null bytes give
 * empty triggers, and a count of 0 or less reads no pairs. A read error is printed, and the pairs
 * read so far are returned.
 */
fun byteArrayToContentUriTriggers(bytes: ByteArray?): b.D.d_2 {
    val triggers = b.D.d_2()
    if (bytes == null) {
        return triggers
    }
    val inputStream = ByteArrayInputStream(bytes)
    var objectInputStream: ObjectInputStream? = null
    try {
        objectInputStream = ObjectInputStream(inputStream)
        var count = objectInputStream.readInt()
        while (count > 0) {
            val uri = Uri.parse(objectInputStream.readUTF())
            val triggerForDescendants = objectInputStream.readBoolean()
            triggers.a.add(b.D.d_2.a_2(uri, triggerForDescendants))
            count--
        }
    } catch (ex: IOException) {
        ex.printStackTrace()
    } finally {
        if (objectInputStream != null) {
            try {
                objectInputStream.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
        try {
            inputStream.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }
    return triggers
}

/**
 * A non-null superCall always throws. Mask bit value 1 resets onCancelling to false and bit value
 * 2 forces invokeImmediately to true before the call on the job cast to f.a.M.
 */
fun invokeOnCompletionDefault(
    job: f.a.I,
    onCancelling: Boolean,
    invokeImmediately: Boolean,
    handler: Function1<in Throwable?, Unit>,
    defaultMask: Int,
    superCall: Any?
): f.a.y {
    if (superCall != null) {
        throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invokeOnCompletion")
    }
    val cancelling = if ((defaultMask and 1) != 0) false else onCancelling
    val immediately = if ((defaultMask and 2) != 0) true else invokeImmediately
    return (job as f.a.M).a(cancelling, immediately, handler)
}

/**
 * Reads elements at one nesting level, building an animator for each objectAnimator, animator or
 * set and recursing into a set with it as parent. propertyValuesHolder elements give their holders
 * to the latest animator. With a parent, the collected children are added together when
 * sequenceOrdering is 0 and in sequence otherwise. Returns the last animator built at this level.
 */
@Throws(XmlPullParserException::class, IOException::class)
fun createAnimatorFromXml(
    context: Context,
    res: Resources,
    theme: Resources.Theme?,
    parser: XmlPullParser,
    attrs: AttributeSet,
    parent: AnimatorSet?,
    sequenceOrdering: Int,
    pixelSize: Float
): Animator? {
    val depth = parser.depth
    var anim: Animator? = null
    var childAnims: ArrayList<Animator?>? = null
    while (true) {
        val type = parser.next()
        var gotValues = false
        // Exits on an END_TAG no deeper than the starting depth or at document end, so end tags of
        // nested elements do not end this level.
        if (type == XmlPullParser.END_TAG && parser.depth <= depth || type == XmlPullParser.END_DOCUMENT) {
            if (parent != null && childAnims != null) {
                val animsArray = arrayOfNulls<Animator>(childAnims.size)
                var index = 0
                for (child in childAnims) {
                    animsArray[index] = child
                    index++
                }
                if (sequenceOrdering == 0) {
                    parent.playTogether(*animsArray)
                } else {
                    parent.playSequentially(*animsArray)
                }
            }
            return anim
        }
        if (type != XmlPullParser.START_TAG) {
            continue
        }
        val name = parser.name
        if (name == "objectAnimator") {
            anim = loadAnimator(context, res, theme, attrs, ObjectAnimator(), pixelSize, parser)
        } else if (name == "animator") {
            anim = loadAnimator(context, res, theme, attrs, null, pixelSize, parser)
        } else if (name == "set") {
            val set = AnimatorSet()
            val array = a.a.a.a.c_2.a(res, theme, attrs, b.A.a.a.a_2.h)
            // The ordering value read from the set's attributes becomes sequenceOrdering for the
            // recursive call, which adds the nested children to this set.
            createAnimatorFromXml(context, res, theme, parser, attrs, set,
                a.a.a.a.c_2.b(array, parser, "ordering", 0, 0), pixelSize)
            array.recycle()
            anim = set
        } else if (name == "propertyValuesHolder") {
            val pvhAttrs = Xml.asAttributeSet(parser)
            var holderList: ArrayList<PropertyValuesHolder>? = null
            gotValues = true
            while (true) {
                val eventType = parser.eventType
                if (eventType == XmlPullParser.END_TAG || eventType == XmlPullParser.END_DOCUMENT) {
                    break
                }
                if (eventType != XmlPullParser.START_TAG) {
                    parser.next()
                    continue
                }
                if (parser.name == "propertyValuesHolder") {
                    val typedArray = a.a.a.a.c_2.a(res, theme, pvhAttrs, b.A.a.a.a_2.i)
                    val propertyName = a.a.a.a.c_2.a(typedArray, parser, "propertyName", 3)
                    val valueType = a.a.a.a.c_2.b(typedArray, parser, "valueType", 2, 4)
                    var keyframes: ArrayList<Keyframe>? = null
                    var keyframeValueType = valueType
                    while (true) {
                        val next = parser.next()
                        if (next == XmlPullParser.END_TAG || next == XmlPullParser.END_DOCUMENT) {
                            break
                        }
                        if (parser.name == "keyframe") {
                            // With an inferred type, the first keyframe's value decides for the
                            // whole holder: a color type gives 3, anything else 0, and later
                            // keyframes reuse that type.
                            if (keyframeValueType == 4) {
                                val inferArray = a.a.a.a.c_2.a(res, theme, Xml.asAttributeSet(parser), b.A.a.a.a_2.j)
                                val inferValue = a.a.a.a.c_2.b(inferArray, parser, "value", 0)
                                keyframeValueType = if (inferValue != null && isColorType(inferValue.type)) 3 else 0
                                inferArray.recycle()
                            }
                            val keyframeArray = a.a.a.a.c_2.a(res, theme, Xml.asAttributeSet(parser), b.A.a.a.a_2.j)
                            val fraction = a.a.a.a.c_2.a(keyframeArray, parser, "fraction", 3, -1.0f)
                            val keyframeValue = a.a.a.a.c_2.b(keyframeArray, parser, "value", 0)
                            val hasValue = keyframeValue != null
                            val frameValueType = if (keyframeValueType == 4) {
                                if (keyframeValue != null && isColorType(keyframeValue.type)) 3 else 0
                            } else {
                                keyframeValueType
                            }
                            // A keyframe without a value becomes an empty float or int keyframe at
                            // its fraction. One whose type resolves to 2 is null and stays out of
                            // the list below.
                            val keyframe: Keyframe? = if (hasValue) {
                                when (frameValueType) {
                                    0 -> Keyframe.ofFloat(fraction, a.a.a.a.c_2.a(keyframeArray, parser, "value", 0, 0.0f))
                                    1, 3 -> Keyframe.ofInt(fraction, a.a.a.a.c_2.b(keyframeArray, parser, "value", 0, 0))
                                    else -> null
                                }
                            } else {
                                if (frameValueType == 0) Keyframe.ofFloat(fraction) else Keyframe.ofInt(fraction)
                            }
                            val interpolatorId = a.a.a.a.c_2.c(keyframeArray, parser, "interpolator", 1, 0)
                            if (interpolatorId > 0) {
                                keyframe!!.setInterpolator(loadInterpolator(context, interpolatorId))
                            }
                            keyframeArray.recycle()
                            if (keyframe != null) {
                                if (keyframes == null) {
                                    keyframes = ArrayList()
                                }
                                keyframes.add(keyframe)
                            }
                            parser.next()
                        }
                    }
                    var holder: PropertyValuesHolder? = null
                    val keyframeList = keyframes
                    if (keyframeList != null && keyframeList.size > 0) {
                        var count = keyframeList.size
                        val firstKeyframe = keyframeList[0]
                        val lastKeyframe = keyframeList[count - 1]
                        val endFraction = lastKeyframe.fraction
                        // Pads the list so it spans 0 to 1. A last fraction below 0 is set to 1,
                        // and one from 0 up to 1 gets a same-typed keyframe at 1 appended; the
                        // first keyframe is treated the same way toward 0. Example: fractions 0.2
                        // and 0.6 become 0, 0.2, 0.6, 1.
                        if (endFraction < 1.0f) {
                            if (endFraction < 0.0f) {
                                lastKeyframe.fraction = 1.0f
                            } else {
                                keyframeList.add(keyframeList.size, createNewKeyframe(lastKeyframe, 1.0f))
                                count++
                            }
                        }
                        val startFraction = firstKeyframe.fraction
                        if (startFraction != 0.0f) {
                            if (startFraction < 0.0f) {
                                firstKeyframe.fraction = 0.0f
                            } else {
                                keyframeList.add(0, createNewKeyframe(firstKeyframe, 0.0f))
                                count++
                            }
                        }
                        val frames = keyframeList.toTypedArray()
                        // keyframes without a fraction are spread evenly between their neighbours
                        for (index in 0 until count) {
                            val frame = frames[index]
                            if (frame.fraction < 0.0f) {
                                if (index == 0) {
                                    frame.fraction = 0.0f
                                } else {
                                    val lastIndex = count - 1
                                    if (index == lastIndex) {
                                        frame.fraction = 1.0f
                                    } else {
                                        var endIndex = index
                                        var probe = index + 1
                                        while (probe < lastIndex && !(frames[probe].fraction >= 0.0f)) {
                                            endIndex = probe
                                            probe++
                                        }
                                        // The gap spreads the fractions between the last set one
                                        // before the run and the first set one after it. Example:
                                        // 0, -1, -1, 0.9 gives a gap of (0.9 - 0) / 3 = 0.3, so
                                        // the unset frames become 0.3 and 0.6.
                                        val gap = (frames[endIndex + 1].fraction - frames[index - 1].fraction) /
                                                (endIndex - index + 2)
                                        for (fillIndex in index..endIndex) {
                                            frames[fillIndex].fraction = frames[fillIndex - 1].fraction + gap
                                        }
                                    }
                                }
                            }
                        }
                        holder = PropertyValuesHolder.ofKeyframe(propertyName, *frames)
                        // Color-typed keyframe holders get the evaluator from b.A.a.a.f_2.a(); the
                        // others keep the default.
                        if (keyframeValueType == 3) {
                            holder.setEvaluator(b.A.a.a.f_2.a())
                        }
                    }
                    // Without keyframes the holder comes from the element's own from and to values
                    // at indices 0 and 1.
                    if (holder == null) {
                        holder = getPropertyValuesHolder(typedArray, valueType, 0, 1, propertyName)
                    }
                    if (holder != null) {
                        if (holderList == null) {
                            holderList = ArrayList()
                        }
                        holderList.add(holder)
                    }
                    typedArray.recycle()
                }
                parser.next()
            }
            // When the latest animator is a set, or none has been built, the holders are
            // discarded.
            val values = holderList?.toTypedArray()
            val current = anim
            if (values != null && current is ValueAnimator) {
                current.setValues(*values)
            }
        } else {
            throw RuntimeException("Unknown animator name: " + parser.name)
        }
        // propertyValuesHolder elements are not added as children; every other element, nested
        // sets included, is queued for the parent.
        if (parent != null && !gotValues) {
            if (childAnims == null) {
                childAnims = ArrayList()
            }
            childAnims.add(anim)
        }
    }
}

fun glideWithActivity(activity: FragmentActivity): ImageRequestManager =
    c.b.a.e_2.c(activity).a(activity) as ImageRequestManager

/**
 * Copies the value type of an existing keyframe, so the padding frames at 0 and 1 hold the same
 * kind of value; anything not float or int gets an object keyframe.
 */
fun createNewKeyframe(sampleKeyframe: Keyframe, fraction: Float): Keyframe =
    if (sampleKeyframe.type === java.lang.Float.TYPE) {
        Keyframe.ofFloat(fraction)
    } else if (sampleKeyframe.type === java.lang.Integer.TYPE) {
        Keyframe.ofInt(fraction)
    } else {
        Keyframe.ofObject(fraction)
    }

/**
 * Configures the ValueAnimator passed in, or a new one, from values read through a.a.a.a.c_2 under
 * duration, startOffset, valueType, repeatCount and repeatMode. An ObjectAnimator with pathData
 * gets X and Y float holders sampled along the path; without pathData it takes a propertyName.
 * Both typed arrays are recycled before returning.
 */
@Throws(Resources.NotFoundException::class)
fun loadAnimator(
    context: Context,
    res: Resources,
    theme: Resources.Theme?,
    attrs: AttributeSet,
    anim: ValueAnimator?,
    pathErrorScale: Float,
    parser: XmlPullParser
): ValueAnimator {
    val array = a.a.a.a.c_2.a(res, theme, attrs, b.A.a.a.a_2.g)
    val arrayObjectAnimator = a.a.a.a.c_2.a(res, theme, attrs, b.A.a.a.a_2.k)
    val animator = anim ?: ValueAnimator()
    val duration = a.a.a.a.c_2.b(array, parser, "duration", 1, 300).toLong()
    val startDelay = a.a.a.a.c_2.b(array, parser, "startOffset", 2, 0).toLong()
    var valueType = a.a.a.a.c_2.b(array, parser, "valueType", 7, 4)
    // Values are set only when a.a.a.a.c_2.a returns true for both "valueFrom" and "valueTo";
    // otherwise the animator keeps whatever values it already had.
    if (a.a.a.a.c_2.a(parser, "valueFrom") && a.a.a.a.c_2.a(parser, "valueTo")) {
        if (valueType == 4) {
            val fromValue = array.peekValue(5)
            val hasFrom = fromValue != null
            val fromType = fromValue?.type ?: 0
            val toValue = array.peekValue(6)
            val hasTo = toValue != null
            val toType = toValue?.type ?: 0
            valueType = if (hasFrom && isColorType(fromType) || hasTo && isColorType(toType)) 3 else 0
        }
        val holder = getPropertyValuesHolder(array, valueType, 5, 6, "")
        if (holder != null) {
            animator.setValues(holder)
        }
    }
    animator.setDuration(duration)
    animator.startDelay = startDelay
    animator.repeatCount = a.a.a.a.c_2.b(array, parser, "repeatCount", 3, 0)
    animator.repeatMode = a.a.a.a.c_2.b(array, parser, "repeatMode", 4, 1)
    if (arrayObjectAnimator != null && animator is ObjectAnimator) {
        val objectAnimator = animator as ObjectAnimator
        val pathData = a.a.a.a.c_2.a(arrayObjectAnimator, parser, "pathData", 1)
        if (pathData != null) {
            val propertyXName = a.a.a.a.c_2.a(arrayObjectAnimator, parser, "propertyXName", 2)
            val propertyYName = a.a.a.a.c_2.a(arrayObjectAnimator, parser, "propertyYName", 3)
            if (propertyXName == null && propertyYName == null) {
                throw InflateException(arrayObjectAnimator.positionDescription +
                        " propertyXName or propertyYName is needed for PathData")
            }
            val path = a.a.a.a.c_2.b(pathData)
            // The error is 0.5 scaled by pathErrorScale, and the point count is the total length
            // over that error plus one. Example: length 20 with scale 1 gives 20 / 0.5 + 1 = 41
            // points spaced 0.5 apart.
            val error = 0.5f * pathErrorScale
            val measureForTotalLength = PathMeasure(path, false)
            val contourLengths = ArrayList<Float>()
            contourLengths.add(0.0f)
            var totalLength = 0.0f
            // contourLengths holds cumulative lengths starting at 0, so subtracting the current
            // contour's entry turns a distance along the whole path into one within that contour.
            do {
                totalLength += measureForTotalLength.length
                contourLengths.add(totalLength)
            } while (measureForTotalLength.nextContour())
            // sample the path into at most 100 points
            val pathMeasure = PathMeasure(path, false)
            val numPoints = Math.min(100, (totalLength / error).toInt() + 1)
            val mX = FloatArray(numPoints)
            val mY = FloatArray(numPoints)
            val position = FloatArray(2)
            val step = totalLength / (numPoints - 1)
            var contourIndex = 0
            var currentDistance = 0.0f
            for (pointIndex in 0 until numPoints) {
                pathMeasure.getPosTan(currentDistance - contourLengths[contourIndex], position, null)
                mX[pointIndex] = position[0]
                mY[pointIndex] = position[1]
                currentDistance += step
                val nextContourIndex = contourIndex + 1
                // Once the running distance passes the next contour's start, the measure advances
                // so the following getPosTan calls read that contour.
                if (nextContourIndex < contourLengths.size && currentDistance > contourLengths[nextContourIndex]) {
                    pathMeasure.nextContour()
                    contourIndex = nextContourIndex
                }
            }
            val holderX = if (propertyXName != null) PropertyValuesHolder.ofFloat(propertyXName, *mX) else null
            val holderY = if (propertyYName != null) PropertyValuesHolder.ofFloat(propertyYName, *mY) else null
            // At least one holder exists here, because both names being null was rejected above.
            if (holderX == null) {
                objectAnimator.setValues(holderY)
            } else if (holderY == null) {
                objectAnimator.setValues(holderX)
            } else {
                objectAnimator.setValues(holderX, holderY)
            }
        } else {
            objectAnimator.setPropertyName(a.a.a.a.c_2.a(arrayObjectAnimator, parser, "propertyName", 0))
        }
    }
    var interpolatorId = 0
    // The interpolator id is read only when a.a.a.a.c_2.a(parser, "interpolator") is true, and an
    // id of 0 leaves the animator's current interpolator in place.
    if (a.a.a.a.c_2.a(parser, "interpolator")) {
        interpolatorId = array.getResourceId(0, 0)
    }
    if (interpolatorId > 0) {
        val sdkInt = Build.VERSION.SDK_INT
        animator.interpolator = AnimationUtils.loadInterpolator(context, interpolatorId)
    }
    array.recycle()
    arrayObjectAnimator?.recycle()
    return animator
}

/**
 * With no hook set the source is returned unchanged; an exception from the hook is rethrown
 * through ExceptionHelper.wrapOrThrow.
 */
@Suppress("UNCHECKED_CAST")
fun <T> onAssembly(source: Observable<T>): Observable<T> {
    // The hook is read once into a local, so a concurrent reset cannot change it between the check
    // and the call.
    val hook = onObservableAssembly
    if (hook != null) {
        val result: Any?
        try {
            result = hook.apply(source)
        } catch (ex: Throwable) {
            throw ExceptionHelper.wrapOrThrow(ex)
        }
        // Because of erasure, the cast checks only that the result is an Observable, not its
        // element type.
        return result as Observable<T>
    }
    return source
}

/**
 * Adds in iteration order and returns the destination for chaining; how duplicates are handled
 * depends on the destination.
 */
fun <T, C : MutableCollection<in T>> addAllTo(iterable: Iterable<T>, destination: C): C {
    for (item in iterable) {
        destination.add(item)
    }
    return destination
}

/**
 * Copies into a new ArrayList, so later changes to collection are not seen through the result.
 */
fun <T> toArrayList(collection: Collection<T>): List<T> = ArrayList(collection)

/**
 * A null element is matched by scanning for a null entry, and any other element by equals; the
 * scan stops at the first match.
 */
fun <T> arrayContains(array: Array<out T>, element: T): Boolean {
    var foundIndex = -1
    if (element == null) {
        for (index in array.indices) {
            if (array[index] == null) {
                foundIndex = index
                break
            }
        }
    } else {
        for (index in array.indices) {
            if (element == array[index]) {
                foundIndex = index
                break
            }
        }
    }
    return foundIndex >= 0
}

/**
 * Returns the only element. An empty array throws NoSuchElementException, and more than one
 * element throws IllegalArgumentException.
 */
fun singleChar(chars: CharArray): Char {
    when (chars.size) {
        0 -> throw NoSuchElementException("Array is empty.")
        1 -> return chars[0]
        else -> throw IllegalArgumentException("Array has more than one element.")
    }
}

/**
 * Fraction 0 gives start, 1 gives stop, and values outside [0, 1] extrapolate. Example: 10 to 20
 * at 0.25 gives 5 + 7.5 = 12.5.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float = fraction * stop + (1.0f - fraction) * start

/**
 * Counts the bits up to the highest set bit. Example: 5, binary 101, gives 3. Zero and negative
 * values give 0, because the loop requires remaining > 0.
 */
fun bitLength(value: Int): Int {
    var remaining = value
    var length = 0
    while (remaining > 0) {
        length++
        remaining = remaining ushr 1
    }
    return length
}

/**
 * Int.MIN_VALUE in either dimension returns false; otherwise the size must fit within 512 by 384,
 * edges included.
 */
fun isThumbnailSize(width: Int, height: Int): Boolean =
    width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384

/**
 * Covers every TypedValue color format. The animator code uses it to turn an inferred value type
 * into 3.
 */
fun isColorType(type: Int): Boolean = type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT

/**
 * 2xx and 4xx codes map to 0; 3xx, 5xx and everything else, values below 200 included, map to 1.
 * Example: 404 gives 0 and 503 gives 1.
 */
fun parseResponseCode(statusCode: Int): Int {
    if (statusCode in 200..299) {
        return 0
    }
    if (statusCode in 300..399) {
        return 1
    }
    if (statusCode in 400..499) {
        return 0
    }
    return 1
}
