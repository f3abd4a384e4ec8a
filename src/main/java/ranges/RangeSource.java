package ranges;

/** Which set of age ranges the age-range lists show; the app has one, DEFAULT (12-20, 21-30 ... 91-100). */
public enum RangeSource {
    DEFAULT
}
