package b.q;

import androidx.lifecycle.MutableLiveData;

/** Stand-in for the lifecycle library's MutableLiveData under its obfuscated name; the served one does the work. */
public class w<T> extends MutableLiveData<T> {
}
