/*
 * Static helpers for small float vectors; cross and dot read exactly three elements, while norm,
 * sum and normalize work on any length.
 */
package io.ralbevio.util;

public class SensorFilter {

        /**
         * Cross product of two three-element vectors, e.g. (1,0,0) × (0,1,0) = (0,0,1); extra
         * elements are ignored, and shorter arrays throw.
         */
        public static float[] cross(float[] arr, float[] other) {
            return new float[] {         arr[1] * other[2] - arr[2] * other[1],
            arr[2] * other[0] - arr[0] * other[2],
            arr[0] * other[1] - arr[1] * other[0] };
        }

        public static float norm(float[] arr) {
            float sum = 0.0f;
            for (int i = 0 ; i < arr.length ; i++) {
                sum += arr[i] * arr[i] ;
            }
            return (float) Math.sqrt(sum) ;
        }

        public static float dot(float[] arr, float[] other) {
            return arr[0] * other[0] + arr[1] * other[1] + arr[2] * other[2] ;
        }

        public static float sum(float[] arr) {
            float retval = 0.0f;
            for (float anArr : arr) {
                retval += anArr;
            }
            return retval;
        }

        /**
         * Divides each element by the Euclidean norm into a new array; a zero vector gives NaN in
         * every element, since 0/0 in float is NaN.
         */
        public static float[] normalize(float[] arr) {
            float[] retval = new float[arr.length] ;
            float norm = norm(arr);
            for (int i = 0 ; i < arr.length ; i++) {
                retval[i] = arr[i] / norm ;
            }
            return retval ;
        }
}
