/*
 * Adapts three body sources to OkHttp's RequestBody, with kind fixed by the constructor used: 0
 * streams a content URI through a ContentResolver, 1 sends a ByteString held in memory, and 2
 * wraps another RequestBody under a different media type. Each overridden method switches on kind
 * and casts source and payload to the types that constructor stored.
 */
package app.interceptor;

import android.content.ContentResolver;
import android.net.Uri;

import gd.v_2;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;
import okio.Source;

public final class ContentRequestBody extends RequestBody {

    /**
     * Holds 0, 1 or 2; source and payload only hold the types set by the matching constructor, so
     * the casts below fail if these drift apart.
     */
    public final int kind;
    public final Object payload;
    public final Object source;

    public ContentRequestBody(MediaType mediaType, ByteString content) {
        this.kind = 1;
        this.source = content;
        this.payload = mediaType;
    }

    public ContentRequestBody(RequestBody body, MediaType mediaType) {
        this.kind = 2;
        this.source = body;
        this.payload = mediaType;
    }

    @Override
    public final long contentLength() throws IOException {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Returns -1, which OkHttp takes as an unknown length, since the stream size is
                // not read ahead of writing.
                return -1L;
            case 1:
                // The exact byte count is known up front; a five-byte ByteString reports 5.
                return ((ByteString) obj).size();
            default:
                return ((RequestBody) obj).contentLength();
        }
    }

    @Override
    public final MediaType contentType() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // The type comes from the resolver for this URI; a null or unparseable result
                // yields no content type, since MediaType.get throws IllegalArgumentException on a
                // malformed string.
                String type = ((ContentResolver) this.source).getType((Uri) obj);
                if (type == null) {
                    return null;
                }
                try {
                    return MediaType.get(type);
                } catch (IllegalArgumentException unused) {
                    return null;
                }
            case 1:
                return (MediaType) obj;
            default:
                return (MediaType) obj;
        }
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        try {
            switch (this.kind) {
                case 0:
                    Object obj = this.source;
                    ContentResolver contentResolver = (ContentResolver) obj;
                    Object obj2 = this.payload;
                    Uri uri = (Uri) obj2;
                    // openInputStream can return null for a URI it cannot open; that case becomes
                    // an IllegalStateException naming the URI.
                    InputStream openInputStream = contentResolver.openInputStream(uri);
                    if (openInputStream == null) {
                        throw new IllegalStateException("Couldn't open content URI for reading: " + uri);
                    }
                    Source inputSource = Okio.source(openInputStream);
                    try {
                        bufferedSink.writeAll(inputSource);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            com.bumptech.glide.d_2.m(inputSource, th);
                        }
                    }
                    com.bumptech.glide.d_2.m(inputSource, null);
                    return;
                case 1:
                    bufferedSink.write((ByteString) this.source);
                    return;
                default:
                    ((RequestBody) this.source).writeTo(bufferedSink);
                    return;
            }
        } catch (Throwable thrown) {
            // writeTo declares no checked exceptions, so IOException and all other throwables pass
            // through sneakyThrow unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 0 keeps the resolver in source and the URI in payload, and its contentLength is always
     * -1.
     */
    public ContentRequestBody(ContentResolver contentResolver, Uri uri) {
        this.kind = 0;
        v_2.l("contentUri", uri);
        this.source = contentResolver;
        this.payload = uri;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
