/*
 * Holds one sample of workout readings, any of which may be null, and converts speed and distance
 * to metric on request. getSpeed and getDistance take the UnitType the stored values are in and
 * scale by 1.60934 when it is not Metric. getDistance also turns kilometres into metres. equals,
 * hashCode and toString treat every field as nullable.
 */
package app.device;

import runtime.Intrinsics;

public final class TrainingData {
    /**
     * Boxed types let each reading be null; the getters and hashCode map a null to null or 0
     * without throwing.
     */
    public final Double speed;
    public final Integer counts;
    public final Integer rpm;
    public final Double distance;
    public final Integer calories;
    public final Integer pulse;
    public final Integer watt;
    public final Integer resistance;

    public TrainingData(Double speed, Integer counts, Integer rpm, Double distance, Integer calories, Integer pulse, Integer watt, Integer resistance) {
        this.speed = speed;
        this.counts = counts;
        this.rpm = rpm;
        this.distance = distance;
        this.calories = calories;
        this.pulse = pulse;
        this.watt = watt;
        this.resistance = resistance;
    }

    /**
     * Any UnitType other than Metric takes the conversion path. For example, a stored 10.0 becomes
     * 16.0934, and a null speed stays null in either case.
     */
    public final Double getSpeed(UnitType unitType) {
        Intrinsics.checkNotNullParameter("unitType", unitType);
        Double speed = this.speed;
        if (unitType == UnitType.Metric) {
            return speed;
        }
        if (speed != null) {
            // Miles to kilometres
            return Double.valueOf(speed.doubleValue() * 1.60934d);
        }
        return null;
    }

    /**
     * Returns metres for both unit types. Metric 1.5 gives 1500.0; a non-Metric 2.0 becomes
     * 3.21868 and then about 3218.68; null stays null.
     */
    public final Double getDistance(UnitType unitType) {
        Intrinsics.checkNotNullParameter("unitType", unitType);
        Double distance = this.distance;
        if (unitType != UnitType.Metric) {
            if (distance != null) {
                // Miles to kilometres
                distance = Double.valueOf(distance.doubleValue() * 1.60934d);
            } else {
                distance = null;
            }
        }
        if (distance != null) {
            // Kilometres to metres
            return Double.valueOf(distance.doubleValue() * 1000);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingData)) {
            return false;
        }
        TrainingData trainingData = (TrainingData) obj;
        // Fields are compared one by one in declaration order through Intrinsics.areEqual, and the
        // first difference returns false.
        if (!Intrinsics.areEqual(this.speed, trainingData.speed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counts, trainingData.counts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rpm, trainingData.rpm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distance, trainingData.distance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calories, trainingData.calories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pulse, trainingData.pulse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watt, trainingData.watt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resistance, trainingData.resistance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain in field order, with each null counted as 0. All nulls give 0,
        // only watt=2 gives 62, and only resistance=5 gives 5, since the last field is added
        // without a multiplier.
        Double speed = this.speed;
        int resistanceHash = 0;
        int speedHash = (speed == null ? 0 : speed.hashCode()) * 31;
        Integer counts = this.counts;
        int countsHash = (speedHash + (counts == null ? 0 : counts.hashCode())) * 31;
        Integer rpm = this.rpm;
        int rpmHash = (countsHash + (rpm == null ? 0 : rpm.hashCode())) * 31;
        Double distance = this.distance;
        int distanceHash = (rpmHash + (distance == null ? 0 : distance.hashCode())) * 31;
        Integer calories = this.calories;
        int caloriesHash = (distanceHash + (calories == null ? 0 : calories.hashCode())) * 31;
        Integer pulse = this.pulse;
        int pulseHash = (caloriesHash + (pulse == null ? 0 : pulse.hashCode())) * 31;
        Integer watt = this.watt;
        int wattHash = (pulseHash + (watt == null ? 0 : watt.hashCode())) * 31;
        Integer resistance = this.resistance;
        if (resistance != null) {
            resistanceHash = resistance.hashCode();
        }
        return wattHash + resistanceHash;
    }

    @Override
    public final String toString() {
        // The printed label differs from the class name, and null fields print as null.
        return "FenteraTrainingData(speed=" + this.speed + ", counts=" + this.counts + ", rpm=" + this.rpm + ", distance=" + this.distance + ", calories=" + this.calories + ", pulse=" + this.pulse + ", watt=" + this.watt + ", resistance=" + this.resistance + ")";
    }
}
