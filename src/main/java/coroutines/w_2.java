package coroutines;

/** The same merged helper as ce.w_2, under the other package its callers name. */
public class w_2 extends ce.w_2 {
}
