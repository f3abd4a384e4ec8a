/*
 * Gathers one-line static wrappers around newer Android platform calls: typed Intent extra reads,
 * SDK extension version queries, Bluetooth characteristic writes, package-info flags and
 * back-callback registration. Each method only forwards its arguments, so version checks stay with
 * callers, who must reach these only on platform levels that provide the overloads used.
 */
package androidx.activity;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.ext.SdkExtensions;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.fentera.fitness.models.other.GoogleSignInRes;
import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.models.response.TrainingSessionRes;

import back.BackCallbackAdapter;

public abstract class i_2 {
    public static int A() {
        return SdkExtensions.getExtensionVersion(33);
    }

    /**
     * The typed lookup returns null when the key is missing or holds another type, so callers must
     * handle null; the other extra readers behave the same way.
     */
    public static Object B(Intent intent) {
        return intent.getParcelableExtra("KEY_WORKOUT_DEVICE_DETAIL", WorkOutDevicesDetailArg.class);
    }

    public static int C() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static Object D(Intent intent) {
        return intent.getParcelableExtra("googleResponse", GoogleSignInRes.class);
    }

    public static int a() {
        return SdkExtensions.getExtensionVersion(30);
    }

    /**
     * Returns the platform's int status code, not a boolean; x differs only in the write-type
     * argument.
     */
    public static int b(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] bytes) {
        return gatt.writeCharacteristic(characteristic, bytes, 2);
    }

    /**
     * Zero requests no optional package-info fields.
     */
    public static PackageManager.PackageInfoFlags e() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object n(Intent intent) {
        return intent.getParcelableExtra("sessionData", TrainingSessionRes.class);
    }

    /**
     * u and z register with the same priority, differing only in the callback type accepted.
     */
    public static void u(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallbackAdapter backCallbackAdapter) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallbackAdapter);
    }

    public static int w() {
        return SdkExtensions.getExtensionVersion(31);
    }

    public static int x(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] bytes) {
        return gatt.writeCharacteristic(characteristic, bytes, 1);
    }

    public static Object y(Intent intent) {
        return intent.getParcelableExtra("GeneralTrainingProgramData",
                GeneralTrainingProgramRes.GeneralTrainingProgram.class);
    }

    public static void z(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
