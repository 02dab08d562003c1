package app.file.decode;

import androidx.annotation.NonNull;

import app.load.DecodeOptions;
import app.load.Decoder;

import java.io.File;

import app.resource.DecodedResource;

/**
 * 解码器
 *
 */
public class FileResourceDecoder implements Decoder<File, File> {

    @Override
    public DecodedResource<File> decode(@NonNull File source, int width, int height, @NonNull DecodeOptions options) {
        // Nothing is decoded here. Width, height and options are ignored, and the source file is
        // wrapped as it is.
        return new FileDataFetcher(source);
    }

    @Override
    public boolean handles(@NonNull File source, @NonNull DecodeOptions options) {
        // This accepts every file, so this decoder never declines a source.
        return true;
    }
}
