/*
 * Exercises the runtime helpers of AppUtilsKt: stdlib-style collection, array, text and closing
 * shims; argument and state checks; integer and unit math; coroutine start, results and exception
 * routing; RxJava error and assembly hooks with scalar mapping; and GL buffer and error helpers.
 * errorHandler, onObservableAssembly and the current thread's uncaught exception handler are
 * shared by all tests. restore() clears them after each test, and recordUncaught() captures
 * whatever reaches the thread. Recorder, Scalar and Plain let the scalar tests see exactly which
 * callbacks ran and whether anything was subscribed. ShadowGlErrors feeds queued GL errors to
 * checkGlError.
 */
package app.util;

import static app.util.AppUtilsKt.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.opengl.GLES20;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.UndeliverableException;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.CoroutineExceptionHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** AppUtils.kt: collection and stdlib shims, preconditions, numbers, coroutines, Rx hooks and GL buffers. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsRuntimeTest {
    /**
     * Filled by the handler that recordUncaught installs. JUnit makes a fresh instance for each
     * test, so each test starts with an empty list.
     */
    private final List<Throwable> uncaught = new ArrayList<>();

    @After
    public void restore() {
        // errorHandler and onObservableAssembly are static, and the thread's handler outlives the
        // test. Each is reset here, or it would change how onError and onAssembly behave in later
        // tests.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        errorHandler = null;
        onObservableAssembly = null;
    }

    private void recordUncaught() {
        // Sends throwables bound for the current thread into the uncaught list, so tests can check
        // which ones arrived and in what order.
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
    }

    @Test
    public void collectionAndStdlibShims() throws IOException {
        String[] array = {"a", null, "b"};
        // Null elements are kept in place.
        assertEquals(Arrays.asList("a", null, "b"), arrayAsList(array));
        assertEquals(Collections.singletonList("x"), asList("x"));
        assertEquals(Collections.singleton("x"), singleton("x"));
        // The result is a copy: changing it leaves array[0] as a.
        List<String> copy = toMutableList(array);
        copy.set(0, "z");
        assertEquals("a", array[0]);
        assertEquals(Arrays.asList(1, 2), toArrayList(Arrays.asList(1, 2)));
        List<Integer> destination = new ArrayList<>(Collections.singletonList(0));
        // Returns the destination itself, with the new items appended after its existing 0.
        assertSame(destination, addAllTo(Arrays.asList(1, 2), destination));
        assertEquals(Arrays.asList(0, 1, 2), destination);
        // null is matched as an element too, but it is not found in an array that holds none.
        assertTrue(arrayContains(array, null) && arrayContains(array, "b"));
        assertFalse(arrayContains(new String[] {"a"}, null) || arrayContains(array, "c"));
        assertEquals('q', singleChar(new char[] {'q'}));
        assertEquals(2, collectionSizeOrDefault(Arrays.asList(1, 2), 9));
        // An Iterable that is not a Collection has no size to report, so the default 9 is
        // returned.
        assertEquals(9, collectionSizeOrDefault(() -> Collections.emptyIterator(), 9));
        // Small sizes get one extra slot, so 2 becomes 3. 12 becomes 16, a third more, and 2^30
        // saturates at Integer.MAX_VALUE.
        assertEquals(3, mapCapacity(2));
        assertEquals(16, mapCapacity(12));
        assertEquals(Integer.MAX_VALUE, mapCapacity(1 << 30));
        Integer[] boxed = {1, 2, 3};
        // Arguments run source, source start, destination, destination start and count, as in
        // System.arraycopy, so 7 and 8 land at indexes 1 and 2.
        arrayCopy(new Integer[] {7, 8}, 0, boxed, 1, 2);
        assertArrayEquals(new Integer[] {1, 7, 8}, boxed);
        byte[] bytes = {1, 2, 3};
        // Bytes use the same order, so 9 lands at index 2.
        copyBytes(new byte[] {9}, 0, bytes, 2, 1);
        assertArrayEquals(new byte[] {1, 2, 9}, bytes);
        // Compares 2 bytes from offset 1 of the first array with 2 bytes from offset 0 of the
        // second: 5,6 matches and 5,7 does not.
        assertTrue(regionMatches(new byte[] {0, 5, 6}, 1, new byte[] {5, 6}, 0, 2));
        assertFalse(regionMatches(new byte[] {0, 5, 7}, 1, new byte[] {5, 6}, 0, 2));
        int[] runs = {0};
        // The counter sits in an array so the lambda can change it. The second read still gives
        // v1, so the initializer runs once, and only on the first read.
        Lazy<String> lazy = createLazy(() -> "v" + ++runs[0]);
        assertFalse(lazy.isInitialized());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        // A primitive class maps to its wrapper class, and a reference class maps to itself.
        assertEquals(Integer.class, javaObjectType(new ClassReference(int.class)));
        assertEquals(String.class, javaObjectType(new ClassReference(String.class)));
        assertEquals("\u00e9", bytesToString("\u00e9".getBytes(StandardCharsets.UTF_8)));
        // The last argument turns on case-insensitive comparison.
        assertTrue(charEquals('a', 'A', true));
        assertFalse(charEquals('a', 'A', false));
        // the Kelvin sign matches 'k' only through the lower-case mapping
        assertTrue(charEquals('\u212a', 'k', true));
        // Unlike Character.isWhitespace, this check counts the no-break space U+00A0.
        assertTrue(isWhitespaceChar('\u00a0') && isWhitespaceChar('\t'));
        assertFalse(isWhitespaceChar('x'));
        // f in radix 16 is 15. 36 is the largest radix accepted.
        assertEquals(15, digitOf('f', 16));
        assertEquals(36, checkRadix(36));
        IOException closeError = new IOException("close");
        Closeable failing = () -> { throw closeError; };
        Throwable cause = new IllegalStateException("first");
        // The close error is attached to the pending cause as suppressed rather than thrown, so
        // the first failure stays the one reported.
        closeFinally(failing, cause);
        assertArrayEquals(new Throwable[] {closeError}, cause.getSuppressed());
        // With nothing to close and no cause, the call returns quietly.
        closeFinally(null, null);
    }

    @Test
    public void collectionAndStdlibShimsRejectBadInput() {
        // An empty array throws NoSuchElementException, and more than one char throws
        // IllegalArgumentException.
        assertThrows(java.util.NoSuchElementException.class, () -> singleChar(new char[0]));
        assertThrows(IllegalArgumentException.class, () -> singleChar(new char[] {'a', 'b'}));
        assertEquals("radix 37 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> checkRadix(37)).getMessage());
        // Valid radixes run from 2 to 36 inclusive.
        assertThrows(IllegalArgumentException.class, () -> checkRadix(1));
        IOException closeError = new IOException("close");
        // Without a cause, the close error is rethrown as the same instance.
        assertSame(closeError, assertThrows(IOException.class, () -> closeFinally(() -> { throw closeError; }, null)));
    }

    @Test
    public void preconditionsPassValidInput() {
        checkArgument(true);
        checkArgumentMessage(true, "m");
        checkArgumentValue(true, null);
        requireArgument(true);
        checkState(true);
        checkStateValue(true, null);
        // The checks that return a value give back their argument unchanged.
        assertEquals("s", checkNotEmpty("s"));
        assertEquals("r", checkNotNullWithMessage("r", "m"));
        assertEquals("r", requireNonNullRef("r"));
        assertEquals("r", checkNotNullRef("r"));
        // Valid indexes lie in the half-open range from start to end, so 0 fits in 0..1 while 1
        // and -1 do not.
        assertEquals(0, checkIndex(0, 0, 1));
        // Offset 4 plus count 6 ends exactly at size 10.
        checkOffsetAndCount(10, 4, 6);
        // Zoom levels must rise strictly: minimum, then medium, then maximum.
        checkZoomLevels(1f, 2f, 3f);
    }

    @Test
    public void preconditionsRejectInvalidInput() {
        assertThrows(IllegalArgumentException.class, () -> checkArgument(false));
        assertEquals("m", assertThrows(IllegalArgumentException.class, () -> checkArgumentMessage(false, "m")).getMessage());
        // The message is the given value as a string.
        assertEquals("5", assertThrows(IllegalArgumentException.class, () -> checkArgumentValue(false, 5)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> requireArgument(false));
        assertThrows(IllegalStateException.class, () -> checkState(false));
        assertEquals("s", assertThrows(IllegalStateException.class, () -> checkStateValue(false, "s")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> checkNotEmpty(""));
        assertEquals("m", assertThrows(NullPointerException.class, () -> checkNotNullWithMessage(null, "m")).getMessage());
        assertThrows(NullPointerException.class, () -> requireNonNullRef(null));
        assertThrows(NullPointerException.class, () -> checkNotNullRef(null));
        assertThrows(IndexOutOfBoundsException.class, () -> checkIndex(1, 0, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> checkIndex(-1, 0, 1));
        // 4 + 7 overruns 10. An offset of 11 is past the end even with count 0, and a negative
        // offset also fails.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> checkOffsetAndCount(10, 4, 7));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> checkOffsetAndCount(10, 11, 0));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> checkOffsetAndCount(10, -1, 1));
        // An equal minimum and medium names the minimum in the message; an equal medium and
        // maximum names the medium.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> checkZoomLevels(2f, 2f, 3f)).getMessage().startsWith("Minimum"));
        assertTrue(assertThrows(IllegalArgumentException.class, () -> checkZoomLevels(1f, 3f, 3f)).getMessage().startsWith("Medium"));
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void numbersAndUnits() {
        // -7 % 5 is -2 in Java, so 5 is added to give 3.
        assertEquals(3, positiveMod(-7, 5));
        assertEquals(2, positiveMod(7, 5));
        // Both values reduced mod 5 give 1 - 4 = -3, which wraps to 2.
        assertEquals(2, differenceModulo(1, 4, 5));
        // A 3-4-5 triangle: dx is 3 and dy is 4.
        assertEquals(5f, distance(1f, 1f, 4f, 5f), 0f);
        // A quarter of the way from 10 to 20.
        assertEquals(12.5f, lerp(10f, 20f, 0.25f), 0f);
        // 5 is 101 in binary, which is 3 bits; -1 needs no bits besides its sign.
        assertEquals(3, bitLength(5));
        assertEquals(0, bitLength(-1));
        Context context = RuntimeEnvironment.getApplication();
        // xxhdpi sets density 3, so 1.5 dp is 4.5 px. The int form gives 4 and does not round up
        // to 5.
        assertEquals(4, dpToPx(context, 1.5f));
        assertEquals(4.5f, dpToPixels(1.5f, context), 0f);
    }

    /** A completion that records what it is resumed with, in the given context. */
    private static e.b.d_2<Object> completion(e.b.f_2 context, List<Object> results) {
        return new e.b.d_2<Object>() {
            @Override public e.b.f_2 getContext() { return context; }
            @Override public void a(Object result) { results.add(result); }
        };
    }

    @Test
    public void coroutineRunsBlockThroughContextDispatcher() {
        // Dispatched blocks are held here instead of run, so the test decides when the coroutine
        // body runs.
        List<Runnable> queue = new ArrayList<>();
        f.a.j_2 dispatcher = new f.a.j_2() {
            @Override public void a(e.b.f_2 context, Runnable block) { queue.add(block); }
        };
        CoroutineExceptionHandler handler = (context, exception) -> { };
        // The combined context yields the dispatcher and the handler under their keys. Combining
        // it again with e.b.h_2.a returns the very same instance.
        e.b.f_2 context = plusContext(dispatcher, handler);
        assertSame(context, plusContext(context, e.b.h_2.a));
        assertSame(dispatcher, context.get(e.b.e_2.c_4));
        assertSame(handler, context.get(CoroutineExceptionHandler.c));
        List<Object> results = new ArrayList<>();
        // Nothing runs until the single queued block runs. After that the completion gets hi!, and
        // no further block was queued.
        startCoroutineCancellable((receiver, continuation) -> receiver + "!", "hi", completion(context, results));
        assertTrue(results.isEmpty());
        queue.remove(0).run();
        assertEquals(Collections.singletonList("hi!"), results);
        assertTrue(queue.isEmpty());
        // without a dispatcher the block runs at once
        startCoroutineCancellable((receiver, continuation) -> receiver, "now", completion(e.b.h_2.a, results));
        assertEquals(Arrays.asList("hi!", "now"), results);
    }

    @Test
    public void coroutineFailureBecomesExceptionalState() {
        IllegalStateException boom = new IllegalStateException("boom");
        List<Object> results = new ArrayList<>();
        // The thrown exception reaches the completion as a failure result, not as a throw from
        // this call.
        startCoroutineCancellable((receiver, continuation) -> { throw boom; }, null, completion(e.b.h_2.a, results));
        Object failure = results.get(0);
        // resultToState turns a failure result into an f.a.g_2 holding the same throwable, and
        // passes plain values through. throwOnFailure rethrows that instance and returns normally
        // for plain values.
        assertSame(boom, ((f.a.g_2) resultToState(failure)).a);
        assertSame(boom, assertThrows(IllegalStateException.class, () -> throwOnFailure(failure)));
        assertSame(boom, ((f.a.g_2) resultToState(createFailure(boom))).a);
        assertEquals("v", resultToState("v"));
        throwOnFailure("v");
    }

    @Test
    public void coroutineExceptionGoesToContextHandlerElseThread() {
        recordUncaught();
        IOException boom = new IOException("boom");
        List<Throwable> handled = new ArrayList<>();
        CoroutineExceptionHandler handler = (context, exception) -> handled.add(exception);
        // When the context has a handler, the handler takes the exception and the thread sees
        // nothing. With no handler in the context, the exception goes to the thread's uncaught
        // handler.
        handleCoroutineException(handler, boom);
        assertEquals(Collections.singletonList(boom), handled);
        assertTrue(uncaught.isEmpty());
        handleCoroutineException(e.b.h_2.a, boom);
        assertEquals(Collections.singletonList(boom), uncaught);
    }

    @Test
    public void failingCoroutineHandlerReportsBothExceptions() {
        recordUncaught();
        IOException boom = new IOException("boom");
        IllegalStateException handlerError = new IllegalStateException("handler");
        // When the handler throws, the thread gets one new exception whose cause is the handler's
        // error and whose suppressed list holds the original.
        handleCoroutineException((CoroutineExceptionHandler) (context, exception) -> { throw handlerError; }, boom);
        Throwable reported = uncaught.get(0);
        assertSame(handlerError, reported.getCause());
        assertArrayEquals(new Throwable[] {boom}, reported.getSuppressed());
        CoroutineExceptionHandler rethrowing = (context, exception) -> { throw (IllegalStateException) exception; };
        IllegalStateException same = new IllegalStateException("same");
        // If the handler rethrows the exception it was given, the thread receives that instance
        // itself, unwrapped.
        handleCoroutineException(rethrowing, same);
        assertSame(same, uncaught.get(1));
    }

    @Test
    public void invokeOnCompletionDefaultsOmittedArguments() {
        f.a.M job = new f.a.M();
        List<Throwable> calls = new ArrayList<>();
        Function1<Throwable, Unit> handler = cause -> {
            calls.add(cause);
            return Unit.INSTANCE;
        };
        IOException cause = new IOException("cancelled");
        // bit 0: onCancelling left out, so false: the handler waits for completion
        invokeOnCompletionDefault(job, true, false, handler, 1, null);
        job.b(cause);
        assertTrue(calls.isEmpty());
        job.c(null);
        // The handler ran once, after the second call, and received the cause given to the first
        // call.
        assertEquals(Collections.singletonList(cause), calls);
        // bit 1: invokeImmediately left out, so true: a complete job runs the handler at once
        invokeOnCompletionDefault(job, false, false, handler, 2, null);
        // Mask 2 made invokeImmediately true, so the finished job ran the handler during
        // registration.
        assertEquals(Arrays.asList(cause, cause), calls);
        // With invokeImmediately passed as false and no mask bits, registering on the finished job
        // calls nothing.
        invokeOnCompletionDefault(job, false, false, handler, 0, null);
        assertEquals(2, calls.size());
        // Any non-null final argument is refused.
        assertThrows(UnsupportedOperationException.class,
                () -> invokeOnCompletionDefault(job, false, false, handler, 0, new Object()));
    }

    @Test
    public void rxErrorsGoToHandlerWrappedUnlessBugs() {
        List<Throwable> handled = new ArrayList<>();
        errorHandler = handled::add;
        IOException io = new IOException("io");
        // An IOException is not treated as a bug, so the handler gets an UndeliverableException
        // with it as cause. An IllegalStateException passes through unwrapped, and a null error is
        // replaced by a NullPointerException.
        onError(io);
        assertTrue(handled.get(0) instanceof UndeliverableException);
        assertSame(io, handled.get(0).getCause());
        IllegalStateException bug = new IllegalStateException();
        onError(bug);
        assertSame(bug, handled.get(1));
        onError(null);
        assertTrue(handled.get(2) instanceof NullPointerException);
    }

    @Test
    public void rxErrorsWithoutWorkingHandlerGoToThread() {
        recordUncaught();
        IllegalStateException bug = new IllegalStateException("bug");
        // With no handler set, the error goes straight to the thread.
        onError(bug);
        assertEquals(Collections.singletonList(bug), uncaught);
        IllegalArgumentException handlerError = new IllegalArgumentException("handler");
        errorHandler = error -> { throw handlerError; };
        // A throwing handler makes the thread receive the handler's error and then the original,
        // after the bug left over from the first call.
        onError(bug);
        assertEquals(Arrays.asList(bug, handlerError, bug), uncaught);
        // Ordinary exceptions return quietly, while OutOfMemoryError and NoClassDefFoundError are
        // rethrown.
        throwIfFatal(new IOException());
        assertThrows(OutOfMemoryError.class, () -> throwIfFatal(new OutOfMemoryError()));
        assertThrows(NoClassDefFoundError.class, () -> throwIfFatal(new NoClassDefFoundError()));
    }

    @Test
    public void observableAssemblyHook() {
        Observable<Object> source = new Plain();
        // With no hook the source comes back as it is; with a hook, the hook's result replaces it.
        assertSame(source, onAssembly(source));
        Observable<Object> replacement = new Plain();
        onObservableAssembly = observable -> replacement;
        assertSame(replacement, onAssembly(source));
        IOException io = new IOException("hook");
        onObservableAssembly = observable -> { throw io; };
        // A checked exception from the hook is wrapped in a RuntimeException whose cause is that
        // exception.
        assertSame(io, assertThrows(RuntimeException.class, () -> onAssembly(source)).getCause());
    }

    /** Records the events an observer gets. */
    private static final class Recorder implements Observer<Object> {
        /**
         * Every callback appends here, so tests compare whole event sequences.
         */
        final List<Object> events = new ArrayList<>();

        @Override public void onSubscribe(Disposable disposable) { events.add("subscribed"); }
        @Override public void onNext(Object value) { events.add(value); }
        @Override public void onError(Throwable error) { events.add(error); }
        @Override public void onComplete() { events.add("complete"); }
    }

    /** A source whose value is known at assembly. */
    private static final class Scalar extends Observable<Object> implements Callable<Object> {
        /**
         * Read each time call() runs, so a throwing value makes a failing source.
         */
        private final Callable<Object> value;

        Scalar(Callable<Object> value) {
            this.value = value;
        }

        @Override public Object call() throws Exception { return value.call(); }
        /**
         * Any path that subscribed a Scalar would fail the test, so passing results show its value
         * was read through call().
         */
        @Override protected void subscribeActual(Observer<? super Object> observer) { throw new AssertionError("a scalar source is read, not subscribed"); }
    }

    /** A source that only records being subscribed. */
    private static final class Plain extends Observable<Object> {
        /**
         * The cast assumes every observer subscribed here is a Recorder.
         */
        @Override protected void subscribeActual(Observer<? super Object> observer) { ((Recorder) observer).events.add("plain"); }
    }

    @Test
    public void scalarSourceIsMappedWithoutSubscribing() {
        Recorder observer = new Recorder();
        // A source that is not a Callable is refused with false, and the observer is left
        // untouched for the caller to subscribe normally.
        assertFalse(tryScalarXMapSubscribe(new Plain(), observer, value -> new Plain()));
        assertTrue(observer.events.isEmpty());
        // Both the source and the mapped result are read as values: 2 maps to 20, delivered as
        // subscribed, 20, complete.
        assertTrue(tryScalarXMapSubscribe(new Scalar(() -> 2), observer, value -> new Scalar(() -> (Integer) value * 10)));
        assertEquals(Arrays.asList("subscribed", 20, "complete"), observer.events);
        Recorder plain = new Recorder();
        // A mapped source that is not a Callable is subscribed with the observer directly, so the
        // only event is the one Plain records.
        assertTrue(tryScalarXMapSubscribe(new Scalar(() -> 2), plain, value -> new Plain()));
        assertEquals(Collections.singletonList("plain"), plain.events);
        Recorder lambda = new Recorder();
        ObservableSource<Object> lambdaSource = subscriber -> ((Recorder) subscriber).onNext("lambda");
        // The same holds for a bare ObservableSource lambda.
        assertTrue(tryScalarXMapSubscribe(new Scalar(() -> 6), lambda, value -> lambdaSource));
        assertEquals(Collections.singletonList("lambda"), lambda.events);
        Recorder empty = new Recorder();
        // A null from the source, or a null from the mapped scalar, completes the observer with no
        // value after its subscription.
        assertTrue(tryScalarXMapSubscribe(new Scalar(() -> null), empty, value -> new Plain()));
        assertTrue(tryScalarXMapSubscribe(new Scalar(() -> 1), empty, value -> new Scalar(() -> null)));
        assertEquals(Arrays.asList("subscribed", "complete", "subscribed", "complete"), empty.events);
    }

    @Test
    public void scalarSourceErrorsGoToObserver() {
        Recorder observer = new Recorder();
        IOException io = new IOException("call");
        tryScalarXMapSubscribe(new Scalar(() -> { throw io; }), observer, value -> new Plain());
        tryScalarXMapSubscribe(new Scalar(() -> 1), observer, value -> null);
        tryScalarXMapSubscribe(new Scalar(() -> 1), observer, value -> new Scalar(() -> { throw io; }));
        // Each failing call records subscribed and then the error, so errors sit at indexes 1, 3
        // and 5. The middle one is the NullPointerException for the mapper's null result.
        assertEquals(6, observer.events.size());
        assertSame(io, observer.events.get(1));
        assertEquals("The mapper returned a null ObservableSource", ((NullPointerException) observer.events.get(3)).getMessage());
        assertSame(io, observer.events.get(5));
        // A fatal error from call() is thrown rather than handed to the observer.
        assertThrows(OutOfMemoryError.class, () -> tryScalarXMapSubscribe(new Scalar(() -> { throw new OutOfMemoryError(); }), observer, value -> new Plain()));
    }

    @Test
    public void createFloatBufferHoldsCoordsReadyForGl() {
        // The buffer is direct, in native byte order, and rewound to position 0 with limit 2, so
        // it can be handed to GL as it is.
        FloatBuffer buffer = createFloatBuffer(new float[] {1f, 2.5f});
        assertEquals(0, buffer.position());
        assertEquals(2, buffer.limit());
        assertEquals(2.5f, buffer.get(1), 0f);
        assertTrue(buffer.isDirect());
        assertEquals(ByteOrder.nativeOrder(), buffer.order());
    }

    /** GL errors pending in the driver, read one per glGetError as on a device. */
    @Implements(GLES20.class)
    public static class ShadowGlErrors {
        /**
         * Static so that the shadow's static method and the test share one queue. Entries come out
         * in insertion order.
         */
        static final ArrayDeque<Integer> PENDING = new ArrayDeque<>();

        @Implementation
        protected static int glGetError() {
            Integer error = PENDING.poll();
            // An empty queue reads as GL_NO_ERROR, which is where a loop that drains errors stops.
            return error == null ? GLES20.GL_NO_ERROR : error;
        }
    }

    @Test
    @Config(shadows = ShadowGlErrors.class)
    public void checkGlErrorReadsEveryPendingError() {
        ShadowGlErrors.PENDING.addAll(Arrays.asList(GLES20.GL_INVALID_ENUM, GLES20.GL_OUT_OF_MEMORY));
        checkGlError();
        // Both queued errors were read, so checkGlError kept calling glGetError until GL_NO_ERROR
        // rather than stopping at the first error.
        assertTrue(ShadowGlErrors.PENDING.isEmpty());
    }
}
