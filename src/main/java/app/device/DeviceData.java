/*
 * An immutable value holding a device's unit system, its type, and its minimum and maximum
 * resistance, speed and incline. equals, hashCode and toString all cover the same eight fields, so
 * instances with equal values behave as the same key in maps and sets.
 */
package app.device;

import app.auth.LogFormatter;

import camera.CameraState;

public final class DeviceData {
    public final UnitType unitType;
    public final DeviceType deviceType;
    public final int maxResistance;
    public final int maxSpeed;
    public final int minResistance;
    public final int minSpeed;
    public final int maxIncline;
    public final int minIncline;

    /**
     * Values are stored as given with no range checks, so a minimum above its maximum is accepted.
     */
    public DeviceData(UnitType unitType, DeviceType deviceType, int maxResistance, int maxSpeed, int minResistance, int minSpeed, int maxIncline, int minIncline) {
        this.unitType = unitType;
        this.deviceType = deviceType;
        this.maxResistance = maxResistance;
        this.maxSpeed = maxSpeed;
        this.minResistance = minResistance;
        this.minSpeed = minSpeed;
        this.maxIncline = maxIncline;
        this.minIncline = minIncline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceData)) {
            return false;
        }
        DeviceData deviceData = (DeviceData) obj;
        // Both type fields are compared with ==, by reference.
        if (this.unitType != deviceData.unitType) {
            return false;
        }
        if (this.deviceType != deviceData.deviceType) {
            return false;
        }
        if (this.maxResistance != deviceData.maxResistance) {
            return false;
        }
        if (this.maxSpeed != deviceData.maxSpeed) {
            return false;
        }
        if (this.minResistance != deviceData.minResistance) {
            return false;
        }
        if (this.minSpeed != deviceData.minSpeed) {
            return false;
        }
        if (this.maxIncline != deviceData.maxIncline) {
            return false;
        }
        if (this.minIncline != deviceData.minIncline) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // unitType is dereferenced without a null check, so a null unitType makes hashCode throw
        // NullPointerException, whereas a null deviceType contributes 0.
        int hashCode = this.unitType.hashCode() * 31;
        DeviceType deviceType = this.deviceType;
        // The limits are folded in order, maxResistance first and maxIncline last, each through
        // CameraState.hashCombine with 31 as the last argument. minIncline's hash, which is the
        // int itself, is then added unchanged.
        return Integer.hashCode(this.minIncline) + CameraState.hashCombine(this.maxIncline, CameraState.hashCombine(this.minSpeed, CameraState.hashCombine(this.minResistance, CameraState.hashCombine(this.maxSpeed, CameraState.hashCombine(this.maxResistance, (hashCode + (deviceType == null ? 0 : deviceType.hashCode())) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label is not the class name, so logs show instances under that label.
        StringBuilder stringBuilder = new StringBuilder("FenteraDeviceData(unitType=");
        stringBuilder.append(this.unitType);
        stringBuilder.append(", deviceType=");
        stringBuilder.append(this.deviceType);
        stringBuilder.append(", maxResistance=");
        stringBuilder.append(this.maxResistance);
        stringBuilder.append(", maxSpeed=");
        stringBuilder.append(this.maxSpeed);
        stringBuilder.append(", minResistance=");
        stringBuilder.append(this.minResistance);
        stringBuilder.append(", minSpeed=");
        stringBuilder.append(this.minSpeed);
        stringBuilder.append(", maxIncline=");
        stringBuilder.append(this.maxIncline);
        stringBuilder.append(", minIncline=");
        // LogFormatter.appendValue adds minIncline and the closing parenthesis, and its string is
        // the result.
        return LogFormatter.appendValue(stringBuilder, this.minIncline, ")");
    }
}
