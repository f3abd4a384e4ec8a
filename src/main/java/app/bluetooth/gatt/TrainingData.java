/*
 * Mutable holder for one set of training readings. Every field is a nullable box, and the
 * no-argument constructor leaves all seven null.
 */
package app.bluetooth.gatt;

import gd.v_2;

/** TrainingData data class model
@property speed Double
@property counts Int
@property rpm Int
@property distance Double
@property calories Int
@property pulse Int
@property watt Int
@constructor Creates TrainingData
 */
public final class TrainingData {
    public Double speed;
    public Integer counts;
    public Integer rpm;
    public Double distance;
    public Integer calories;
    public Integer pulse;
    public Integer watt;


    public TrainingData() {
        this((Double)null, (Integer)null, (Integer)null, (Double)null, (Integer)null, (Integer)null, (Integer)null);
    }



    /**
     * Stores the values as given, with no range checks, so negative or null readings pass through
     * unchanged.
     */
    public TrainingData(Double speed, Integer counts, Integer rpm, Double distance, Integer calories, Integer pulse, Integer watt) {
        this.speed = speed;
        this.counts = counts;
        this.rpm = rpm;
        this.distance = distance;
        this.calories = calories;
        this.pulse = pulse;
        this.watt = watt;
    }

    /**
     * Fields are compared one by one with v_2.c, returning false at the first that differs and
     * checking watt last.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrainingData)) {
            return false;
        } else {
            TrainingData that = (TrainingData)other;
            if (!v_2.c(this.speed, that.speed)) {
                return false;
            } else if (!v_2.c(this.counts, that.counts)) {
                return false;
            } else if (!v_2.c(this.rpm, that.rpm)) {
                return false;
            } else if (!v_2.c(this.distance, that.distance)) {
                return false;
            } else if (!v_2.c(this.calories, that.calories)) {
                return false;
            } else if (!v_2.c(this.pulse, that.pulse)) {
                return false;
            } else {
                return v_2.c(this.watt, that.watt) ;
            }
        }
    }

    /**
     * Folds the fields with multiplier 31, with a null counting as 0. For example, with counts = 1
     * and all else null the steps are 0, (0+1)*31 = 31, 961, 29791, 923521, 28629151, and watt
     * adds 0, giving 28629151.
     */
    @Override
    public int hashCode() {
        Double doubleValue = this.speed;
        int last = 0;
        int result = (doubleValue == null ? 0 : doubleValue.hashCode()) * 31;
        Integer intValue = this.counts;
        result = (result + (intValue == null ? 0 : intValue.hashCode())) * 31;
        intValue = this.rpm;
        result = (result + (intValue == null ? 0 : intValue.hashCode())) * 31;
        doubleValue = this.distance;
        result = (result + (doubleValue == null ? 0 : doubleValue.hashCode())) * 31;
        intValue = this.calories;
        result = (result + (intValue == null ? 0 : intValue.hashCode())) * 31;
        intValue = this.pulse;
        result = (result + (intValue == null ? 0 : intValue.hashCode())) * 31;
        intValue = this.watt;
        // watt is added without a final multiply, so it shifts the result by its own hash only.
        if (intValue != null) {
            last = intValue.hashCode();
        }

        return result + last;
    }


    /**
     * Null fields print as the word null.
     */
    @Override
    public String toString() {
        Double speed = this.speed;
        Integer counts = this.counts;
        Integer rpm = this.rpm;
        Double distance = this.distance;
        Integer calories = this.calories;
        Integer pulse = this.pulse;
        Integer watt = this.watt;
        return "TrainingData(speed=" + speed + ", counts=" + counts + ", rpm=" + rpm + ", distance=" + distance + ", calories=" + calories + ", " +
                "pulse=" + pulse + ", watt=" + watt + ")";
    }
}
