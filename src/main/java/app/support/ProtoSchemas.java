/*
 * Builds one static schema, once when the class loads, from e2_2.y, e2_2.MESSAGE and
 * LoadingStatus's default instance, and exposes it as DEFAULT_SCHEMA.
 */
package app.support;

import androidx.datastore.preferences.protobuf.a2_2;
import androidx.datastore.preferences.protobuf.c2_2;
import androidx.datastore.preferences.protobuf.e2_2;
import androidx.datastore.preferences.protobuf.o0_2;

public abstract class ProtoSchemas {

    public static final o0_2 DEFAULT_SCHEMA;

    static {
        a2_2 protoSyntax = e2_2.y;
        c2_2 messageType = e2_2.MESSAGE;
        LoadingStatus defaultInstance = LoadingStatus.getDefaultInstance();
        o0_2 messageSchema = new o0_2(protoSyntax, messageType, defaultInstance);
        DEFAULT_SCHEMA = messageSchema;
    }
}
