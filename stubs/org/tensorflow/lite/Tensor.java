// Stand-in for TensorFlow Lite's Tensor (part of the Interpreter stand-in): only the shape.
package org.tensorflow.lite;

/** A model input or output tensor; here only its shape. */
public interface Tensor {
  int[] shape();
}
