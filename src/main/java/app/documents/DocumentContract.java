/*
 * Builds document-picker requests and reads their results for a MainActivity. r turns the input
 * into an ACTION_CREATE_DOCUMENT or ACTION_OPEN_DOCUMENT intent, J extracts the picked Uri from
 * the activity result, and y only checks that the input has the type that mode expects.
 */
package app.documents;

import android.content.Intent;
import android.net.Uri;

import dev.lexi.keyboard.MainActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.common.c_2;

public final class DocumentContract extends c_2 {
    // 0 creates a JSON document, anything else opens a document of the given MIME types.
    public final int kind;

    public DocumentContract(int i) {
        super();
        kind = i;
    }

    @Override
    public final Uri J(Intent intent, int i) {
        switch (kind) {
            case 0: {
                Uri uri = null;
                // Only a result code of -1, Activity.RESULT_OK, keeps the intent; any other code,
                // or a null intent, yields null.
                if (i != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : uri;
            }
            default: {
                Uri uri = null;
                // Handled as in mode 0: both modes return the data Uri only on success.
                if (i != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : uri;
            }
        }
    }

    @Override
    public final Intent r(MainActivity activity, Serializable serializable) {
        switch (kind) {
            case 0: {
                // Mode 0 expects a String title; any other type throws ClassCastException here.
                String title = (String) serializable;
                Intrinsics.checkNotNullParameter(title, "input");
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT").setType("application/json")
                        .putExtra("android.intent.extra.TITLE", title);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_CRE\u2026ntent.EXTRA_TITLE, input)");
                return intent;
            }
            default: {
                String[] mimeTypes = (String[]) serializable;
                Intrinsics.checkNotNullParameter(mimeTypes, "input");
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT")
                        .putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(Intent.ACTION_OPE\u2026          .setType(\"*/*\")");
                return intent;
            }
        }
    }

    @Override
    public final void y(MainActivity activity, Serializable serializable) {
        switch (kind) {
            case 0:
                // Only the cast and null check run, so a wrong input type or a null throws and
                // nothing else happens.
                Intrinsics.checkNotNullParameter((String) serializable, "input");
                return;
            default:
                Intrinsics.checkNotNullParameter((String[]) serializable, "input");
                return;
        }
    }
}
