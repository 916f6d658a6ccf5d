// Stand-in for TensorFlow Lite's Interpreter (the real one needs Android native libraries): a YOLOv8 that finds dark blobs on a light background.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

/**
 * Takes any non-empty model buffer. Input [1, 640, 640, 3] RGB floats 0..1; output YOLOv8 [1, 4 + 1, 8400]
 * (rows cx, cy, w, h, class-0 score; one column per anchor). {@link #run} writes one box per dark blob
 * (4-connected pixels with luminance below {@link #DARK}, at least {@link #MIN_BLOB_PIXELS}) at anchor i,
 * normalised to 0..1 with score 0.9; every other anchor scores 0.
 */
public final class Interpreter implements AutoCloseable {
  private static final int SIZE = 640;
  private static final int CLASSES = 1;
  private static final int ANCHORS = 8400;
  private static final int CHANNELS = 4 + CLASSES;
  private static final float DARK = 0.5f;
  private static final int MIN_BLOB_PIXELS = 20;
  private static final float SCORE = 0.9f;

  private boolean closed;

  public Interpreter(ByteBuffer model) {
    if (model == null || model.limit() == 0) {
      throw new IllegalArgumentException("The model ByteBuffer is empty");
    }
  }

  public Tensor getInputTensor(int index) {
    return () -> new int[] {1, SIZE, SIZE, 3};
  }

  public Tensor getOutputTensor(int index) {
    return () -> new int[] {1, CHANNELS, ANCHORS};
  }

  /** Reads the image from {@code input} (a float ByteBuffer, NHWC) and fills {@code output} (a float ByteBuffer). */
  public void run(Object input, Object output) {
    if (closed) {
      throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }
    if (!(input instanceof ByteBuffer) || !(output instanceof ByteBuffer)) {
      throw new IllegalArgumentException("Input and output must be ByteBuffers");
    }
    ByteBuffer in = ((ByteBuffer) input).duplicate().order(((ByteBuffer) input).order());
    ByteBuffer out = ((ByteBuffer) output).duplicate().order(((ByteBuffer) output).order());
    if (in.capacity() < SIZE * SIZE * 3 * 4 || out.capacity() < CHANNELS * ANCHORS * 4) {
      throw new IllegalArgumentException("Buffers do not match the shapes [1, 640, 640, 3] and [1, 5, 8400]");
    }

    boolean[] dark = new boolean[SIZE * SIZE];
    for (int p = 0; p < dark.length; p++) {
      float r = in.getFloat(p * 12);
      float g = in.getFloat(p * 12 + 4);
      float b = in.getFloat(p * 12 + 8);
      dark[p] = 0.299f * r + 0.587f * g + 0.114f * b < DARK;
    }
    for (int i = 0; i < CHANNELS * ANCHORS; i++) {
      out.putFloat(i * 4, 0f);
    }

    boolean[] seen = new boolean[SIZE * SIZE];
    int[] stack = new int[SIZE * SIZE];
    int anchor = 0;
    for (int start = 0; start < dark.length && anchor < ANCHORS; start++) {
      if (!dark[start] || seen[start]) {
        continue;
      }
      int top = 0;
      stack[top++] = start;
      seen[start] = true;
      int count = 0;
      int minX = SIZE;
      int minY = SIZE;
      int maxX = -1;
      int maxY = -1;
      while (top > 0) {
        int p = stack[--top];
        int x = p % SIZE;
        int y = p / SIZE;
        count++;
        minX = Math.min(minX, x);
        maxX = Math.max(maxX, x);
        minY = Math.min(minY, y);
        maxY = Math.max(maxY, y);
        if (x > 0 && dark[p - 1] && !seen[p - 1]) { seen[p - 1] = true; stack[top++] = p - 1; }
        if (x < SIZE - 1 && dark[p + 1] && !seen[p + 1]) { seen[p + 1] = true; stack[top++] = p + 1; }
        if (y > 0 && dark[p - SIZE] && !seen[p - SIZE]) { seen[p - SIZE] = true; stack[top++] = p - SIZE; }
        if (y < SIZE - 1 && dark[p + SIZE] && !seen[p + SIZE]) { seen[p + SIZE] = true; stack[top++] = p + SIZE; }
      }
      if (count < MIN_BLOB_PIXELS) {
        continue;
      }
      float w = (maxX - minX + 1) / (float) SIZE;
      float h = (maxY - minY + 1) / (float) SIZE;
      put(out, 0, anchor, minX / (float) SIZE + w / 2f);
      put(out, 1, anchor, minY / (float) SIZE + h / 2f);
      put(out, 2, anchor, w);
      put(out, 3, anchor, h);
      put(out, 4, anchor, SCORE);
      anchor++;
    }
  }

  private static void put(ByteBuffer out, int channel, int anchor, float value) {
    out.putFloat((channel * ANCHORS + anchor) * 4, value);
  }

  @Override
  public void close() {
    closed = true;
  }
}
