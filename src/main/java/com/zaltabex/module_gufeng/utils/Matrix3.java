/*
 * Holds a 3x3 float matrix as nine values in row-major order. It supports copying, in-place
 * multiplication and an inverse for matrices that carry only scale and translation.
 */
package com.zaltabex.module_gufeng.utils;

public class Matrix3 {
    private float[] data = new float[9];

    public Matrix3() {

    }

    public Matrix3(float[] values) {
        this();
        setValues(values);
    }

    /**
     * Copies arr.length entries, so a shorter array leaves the rest unchanged and one longer than
     * nine throws ArrayIndexOutOfBoundsException.
     */
    public void setValues(float[] arr) {
        int size = arr.length;
        for (int i = 0; i < size; i++) {
            data[i] = arr[i];
        }
    }

    /**
     * Returns a fresh array, so callers cannot change the stored values through it.
     */
    public float[] getValues() {
        float[] values = new float[9];
        System.arraycopy(this.data, 0, values, 0, values.length);
        return values;
    }

    public Matrix3 copy() {
        return new Matrix3(getValues());
    }

    /**
     * Replaces this with this × matrix, right-multiplying. Both operands are copied first, so
     * m.multiply(m) still reads the original values.
     */
    public void multiply(Matrix3 matrix) {
        float a1, a2, a3, a4, a5, a6, a7, a8, a9;
        float b1, b2, b3, b4, b5, b6, b7, b8, b9;
        float[] temp1 = copy().getValues();
        float[] temp2 = matrix.copy().getValues();
        a1 = temp1[0];
        a2 = temp1[1];
        a3 = temp1[2];
        a4 = temp1[3];
        a5 = temp1[4];
        a6 = temp1[5];
        a7 = temp1[6];
        a8 = temp1[7];
        a9 = temp1[8];

        b1 = temp2[0];
        b2 = temp2[1];
        b3 = temp2[2];
        b4 = temp2[3];
        b5 = temp2[4];
        b6 = temp2[5];
        b7 = temp2[6];
        b8 = temp2[7];
        b9 = temp2[8];

        // Row i of this times column j of the argument; for example, entry 1 is row 0 (a1 a2 a3)
        // dotted with column 1 (b2 b5 b8).
        data[0] = a1 * b1 + a2 * b4 + a3 * b7;
        data[1] = a1 * b2 + a2 * b5 + a3 * b8;
        data[2] = a1 * b3 + a2 * b6 + a3 * b9;

        data[3] = a4 * b1 + a5 * b4 + a6 * b7;
        data[4] = a4 * b2 + a5 * b5 + a6 * b8;
        data[5] = a4 * b3 + a5 * b6 + a6 * b9;

        data[6] = a7 * b1 + a8 * b4 + a9 * b7;
        data[7] = a7 * b2 + a8 * b5 + a9 * b8;
        data[8] = a7 * b3 + a8 * b6 + a9 * b9;
    }

    /**
     * 逆矩阵
     */
    public Matrix3 inverseMatrix() {
        // Only the diagonal scales a1 and a5 and the translations data[2] and data[5] are read.
        // For example, [2,0,10; 0,4,8; 0,0,1] gives [0.5,0,-5; 0,0.25,-2; 0,0,1]. A zero scale
        // yields Infinity or NaN rather than an exception.
        float[] temp = copy().getValues();
        float a1 = temp[0];
        float a5 = temp[4];

        temp[0] = 1 / a1;
        temp[1] = 0;
        temp[2] = -(data[2] / a1);

        temp[3] = 0;
        temp[4] = 1 / a5;
        temp[5] = -(data[5] / a5);

        temp[6] = 0;
        temp[7] = 0;
        temp[8] = 1;

        return new Matrix3(temp);
    }

    public void println() {
        System.out.println("data--->" + data[0] + "  " + data[1] + "  " + data[2]);
        System.out.println("              " + data[3] + "  " + data[4] + "  " + data[5]);
        System.out.println("              " + data[6] + "  " + data[7] + "  " + data[8]);
    }
}
