package image.codec;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import engine.ByteArrayPool;

public interface ImageHeaderParser {

  /**
   * Both type lookups may throw IOException, and so may the orientation read.
   */
  ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;

  ImageHeaderParser$ImageType getTypeFromStream(InputStream is) throws IOException;

  int getOrientation(InputStream is, ByteArrayPool byteArrayPool) throws IOException;
}
