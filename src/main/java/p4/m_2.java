package p4;

/**
 * A merged-class instance built only with its kind (1 in AppUtils, 2 in SessionHelper); the
 * fields holding them are never read, so nothing else of the class survives.
 */
public final class m_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }
}
