/*
 * Groups a file chooser request with the callback that must receive the picked files; the Lombok
 * @NonNull fields make the build step reject nulls.
 */
package com.ixtatro.presentation.web.core;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.ToString;

@Builder(setterPrefix = "set")
@Getter
@ToString
@EqualsAndHashCode
final class FileChooserParameters {

    @NonNull
    private final WebChromeClient.FileChooserParams fileChooserParams;

    @NonNull
    private final ValueCallback<Uri[]> filePathCallback;

}
