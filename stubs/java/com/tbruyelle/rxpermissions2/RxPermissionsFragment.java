/*
 * Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2, not served by any registry
 * here): the headless fragment that RxPermissions adds to ask for permissions. Each request gets
 * its own request code and subject; onRequestPermissionsResult emits whether all were granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<PublishSubject<Boolean>> mSubjects = new SparseArray<>();
    private int mNextRequestCode = 1;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    Observable<Boolean> requestPermissionsResult(String[] permissions) {
        // fragment request codes must fit in the lower 16 bits
        int requestCode = mNextRequestCode;
        mNextRequestCode = mNextRequestCode % 0xfff0 + 1;
        PublishSubject<Boolean> subject = PublishSubject.create();
        mSubjects.put(requestCode, subject);
        requestPermissions(permissions, requestCode);
        return subject;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PublishSubject<Boolean> subject = mSubjects.get(requestCode);
        if (subject == null) {
            return;
        }
        mSubjects.remove(requestCode);
        // an empty result means the request was interrupted: nothing was granted
        boolean allGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        subject.onNext(allGranted);
        subject.onComplete();
    }
}
