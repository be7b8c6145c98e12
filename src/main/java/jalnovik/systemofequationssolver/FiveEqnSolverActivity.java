/*
 * Solves a system of five linear equations in five unknowns typed into a form, using the adjugate
 * (inverse matrix) method. onCreate shows the interstitial ad held by MainActivity if it has
 * loaded, then requests a banner ad. onBtnSolve2Click does the work: it reads 25 coefficients and
 * 5 constants and builds a wrap-around copy of the coefficient matrix. From that it takes the 5x5
 * determinant by cofactor expansion down to 3x3 Sarrus terms, then forms every cofactor,
 * transposes them and multiplies by the constants and by 1/Det. Answers or an error message are
 * written back to text views on the same screen.
 */
package jalnovik.systemofequationssolver;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class FiveEqnSolverActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fiveeqnsolver);

        // mInterstitialAd is a static field of MainActivity, so it must already be non-null when
        // this screen opens.
        if(MainActivity.mInterstitialAd.isLoaded()){
            MainActivity.mInterstitialAd.show();
        }
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Closes this screen with finish(), returning to the activity below it; v is not read.
     */
    public void onBackFiveEqnClick(View v){
        finish();
    }

    /**
     * Solves A·x = N and writes x1..x5 to the result fields, or shows noSolution or invalidNumber.
     * In each field name the letter picks the column and the digit picks the row, so A3 is the A
     * coefficient of equation 3, stored at Matrix[2][0].
     */
    public void onBtnSolve2Click(View v){
        TextView A1=(TextView) findViewById(R.id.edittxtA1);
        TextView A2=(TextView) findViewById(R.id.edittxtA2);
        TextView A3=(TextView) findViewById(R.id.edittxtA3);
        TextView A4=(TextView) findViewById(R.id.edittxtA4);
        TextView A5=(TextView) findViewById(R.id.edittxtA5);


        TextView B1=(TextView) findViewById(R.id.edittxtB1);
        TextView B2=(TextView) findViewById(R.id.edittxtB2);
        TextView B3=(TextView) findViewById(R.id.edittxtB3);
        TextView B4=(TextView) findViewById(R.id.edittxtB4);
        TextView B5=(TextView) findViewById(R.id.edittxtB5);


        TextView C1=(TextView) findViewById(R.id.edittxtC1);
        TextView C2=(TextView) findViewById(R.id.edittxtC2);
        TextView C3=(TextView) findViewById(R.id.edittxtC3);
        TextView C4=(TextView) findViewById(R.id.edittxtC4);
        TextView C5=(TextView) findViewById(R.id.edittxtC5);

        TextView D1=(TextView) findViewById(R.id.edittxtD1);
        TextView D2=(TextView) findViewById(R.id.edittxtD2);
        TextView D3=(TextView) findViewById(R.id.edittxtD3);
        TextView D4=(TextView) findViewById(R.id.edittxtD4);
        TextView D5=(TextView) findViewById(R.id.edittxtD5);

        TextView E1=(TextView) findViewById(R.id.edittxtE1);
        TextView E2=(TextView) findViewById(R.id.edittxtE2);
        TextView E3=(TextView) findViewById(R.id.edittxtE3);
        TextView E4=(TextView) findViewById(R.id.edittxtE4);
        TextView E5=(TextView) findViewById(R.id.edittxtE5);

        TextView N1=(TextView) findViewById(R.id.edittxtN1);
        TextView N2=(TextView) findViewById(R.id.edittxtN2);
        TextView N3=(TextView) findViewById(R.id.edittxtN3);
        TextView N4=(TextView) findViewById(R.id.edittxtN4);
        TextView N5=(TextView) findViewById(R.id.edittxtN5);

        TextView X1=(TextView) findViewById(R.id.txtResultX1);
        TextView X2=(TextView) findViewById(R.id.txtResultX2);
        TextView X3=(TextView) findViewById(R.id.txtResultX3);
        TextView X4=(TextView) findViewById(R.id.txtResultX4);
        TextView X5=(TextView) findViewById(R.id.txtResultX5);

        TextView Error=(TextView) findViewById(R.id.txtError5);

        // Only rows 0–8 of Matrix are filled. The 5x5 at the top left holds the coefficients and
        // the rest repeats them, so Matrix[r][c] equals Matrix[r%5][c%5]. Matrix4 is 8x8 for the
        // same wrap-around reason at 4x4 size.
        Double [][] Matrix = new Double [13][13];
        Double [][] Matrix3 = new Double [3][3];
        Double [][] Matrix4 = new Double [8][8];
        Double [][] MinorMatrix = new Double [5][5];
        Double [][] TransposeMatrix = new Double [5][5];
        Double [] AnswerMatrix = new Double [5];
        Double [] NumberMatrix = new Double [5];

        int i = 0, j =0, k = 0, l =0, m = 0, sign = 1;
        Double Det, DetAdd, DetSub, DetAdd2;

        // An empty field counts as 0. Any other text must parse as a Double, or invalidNumber is
        // shown instead of a result.
        try {
        // length() counts characters, so only a completely empty field becomes 0.0; any other
        // text, even spaces, goes to Double.valueOf.
        if(A1.length()>0){
            Matrix[0][0] = Double.valueOf(A1.getText().toString());
        }else{Matrix[0][0] = 0.0;}

        if(A2.length()>0){
            Matrix[1][0] = Double.valueOf(A2.getText().toString());
        }else{Matrix[1][0] = 0.0;}

        if(A3.length()>0){
            Matrix[2][0] = Double.valueOf(A3.getText().toString());
        }else{Matrix[2][0] = 0.0;}

        if(A4.length()>0){
            Matrix[3][0] = Double.valueOf(A4.getText().toString());
        }else{Matrix[3][0] = 0.0;}

        if(A5.length()>0){
            Matrix[4][0] = Double.valueOf(A5.getText().toString());
        }else{Matrix[4][0] = 0.0;}

        if(B1.length()>0){
            Matrix[0][1] = Double.valueOf(B1.getText().toString());
        }else{Matrix[0][1] = 0.0;}

        if(B2.length()>0){
            Matrix[1][1] = Double.valueOf(B2.getText().toString());
        }else{Matrix[1][1] = 0.0;}

        if(B3.length()>0){
            Matrix[2][1] = Double.valueOf(B3.getText().toString());
        }else{Matrix[2][1] = 0.0;}

        if(B4.length()>0){
            Matrix[3][1] = Double.valueOf(B4.getText().toString());
        }else{Matrix[3][1] = 0.0;}

        if(B5.length()>0){
            Matrix[4][1] = Double.valueOf(B5.getText().toString());
        }else{Matrix[4][1] = 0.0;}

        if(C1.length()>0){
            Matrix[0][2] = Double.valueOf(C1.getText().toString());
        }else{Matrix[0][2] = 0.0;}

        if(C2.length()>0){
            Matrix[1][2] = Double.valueOf(C2.getText().toString());
        }else{Matrix[1][2] = 0.0;}

        if(C3.length()>0){
            Matrix[2][2] = Double.valueOf(C3.getText().toString());
        }else{Matrix[2][2] = 0.0;}

        if(C4.length()>0){
            Matrix[3][2] = Double.valueOf(C4.getText().toString());
        }else{Matrix[3][2] = 0.0;}

        if(C5.length()>0){
            Matrix[4][2] = Double.valueOf(C5.getText().toString());
        }else{Matrix[4][2] = 0.0;}

        if(D1.length()>0){
            Matrix[0][3] = Double.valueOf(D1.getText().toString());
        }else{Matrix[0][3] = 0.0;}

        if(D2.length()>0){
            Matrix[1][3] = Double.valueOf(D2.getText().toString());
        }else{Matrix[1][3] = 0.0;}

        if(D3.length()>0){
            Matrix[2][3] = Double.valueOf(D3.getText().toString());
        }else{Matrix[2][3] = 0.0;}

        if(D4.length()>0){
            Matrix[3][3] = Double.valueOf(D4.getText().toString());
        }else{Matrix[3][3] = 0.0;}

        if(D5.length()>0){
            Matrix[4][3] = Double.valueOf(D5.getText().toString());
        }else{Matrix[4][3] = 0.0;}

        if(E1.length()>0){
            Matrix[0][4] = Double.valueOf(E1.getText().toString());
        }else{Matrix[0][4] = 0.0;}

        if(E2.length()>0){
            Matrix[1][4] = Double.valueOf(E2.getText().toString());
        }else{Matrix[1][4] = 0.0;}

        if(E3.length()>0){
            Matrix[2][4] = Double.valueOf(E3.getText().toString());
        }else{Matrix[2][4] = 0.0;}

        if(E4.length()>0){
            Matrix[3][4] = Double.valueOf(E4.getText().toString());
        }else{Matrix[3][4] = 0.0;}

        if(E5.length()>0){
            Matrix[4][4] = Double.valueOf(E5.getText().toString());
        }else{Matrix[4][4] = 0.0;}

        Det = 0.0;
        //Filling remaining information for Determinant
        i = 0;
        // Copies columns 0–7 into 5–12 in ascending order, so some sources are themselves copies:
        // column 10 gets column 5, which already equals column 0. Afterwards column 7, for
        // example, equals column 2.
        for(k=0;k<=7;k++) {
            for (i = 0; i <= 4; i++) {
                Matrix[i][k+5] = Matrix[i][k];
            }
            i=0;
        }
        k=0;

        if(N1.length()>0){
            NumberMatrix[0] = Double.valueOf(N1.getText().toString());
        }else{NumberMatrix[0] = 0.0;}

        if(N2.length()>0){
            NumberMatrix[1] = Double.valueOf(N2.getText().toString());
        }else{NumberMatrix[1] = 0.0;}

        if(N3.length()>0){
            NumberMatrix[2] = Double.valueOf(N3.getText().toString());
        }else{NumberMatrix[2] = 0.0;}

        if(N4.length()>0){
            NumberMatrix[3] = Double.valueOf(N4.getText().toString());
        }else{NumberMatrix[3] = 0.0;}

        if(N5.length()>0){
            NumberMatrix[4] = Double.valueOf(N5.getText().toString());
        }else{NumberMatrix[4] = 0.0;}
        } catch (NumberFormatException e) {
            // A lone "-" or "." passes the numeric inputType but is no number.
            Error.setText(R.string.invalidNumber);
            // Returns before any result field is touched, so answers from an earlier solve stay on
            // screen.
            Error.setTextSize(24);
            return;
        }

        //Repeating the rows below the matrix for the minors
        for(i=0;i<=3;i++) {
            // Rows 5–8 get rows 0–3 across all 13 columns, so the copied rows are wrapped in their
            // columns too; row 7 equals row 2.
            for (j = 0; j <= 12; j++) {
                Matrix[i+5][j] = Matrix[i][j];
            }
            j=0;
        }
        i=0;
        j=0;

        double temp = 0.0, temp2 = 0.0;

        //prepare determinant for inverse method
        for(k= 0; k<=4; k++){
            //creating first group of matrices with 4x4 matrix
            for(i =0; i <=3; i++){
                // For each k the block is rows 1–4 and columns k+1..k+4, the minor of Matrix[0][k]
                // with its columns rotated. For k=3 the columns are 4,5,6,7, meaning original
                // columns 4,0,1,2. Tiling the block 2x2 into Matrix4 lets its own 3x3 minors be
                // read with plain offsets.
                for(j= 0; j<=3; j++){
                    Matrix4[i][j] = Matrix[i+1][k+j+1];
                    Matrix4[i+4][j] = Matrix[i+1][k+j+1];
                    Matrix4[i][j+4] = Matrix[i+1][k+j+1];
                    Matrix4[i+4][j+4] = Matrix[i+1][k+j+1];
                }
                j=0;
            }
            i=0;
            j=0;
            //creating each number inside each 3x3 matrix
            for(l=0; l<=3; l++){
                //creating 3x3 matrix from each bracket
                for(i =0; i <=2; i++){
                    // Rows 1–3 and columns l+1..l+3 of the tiled block form the minor of
                    // Matrix4[0][l], rotated. A rotation of three columns is an even permutation,
                    // so its determinant equals the ordinary minor.
                    for(j= 0; j<=2; j++){
                        Matrix3[i][j] = Matrix4[i+1][l+j+1];
                    }
                    j=0;
                }
                i=0;
                //calculating interior of the bracket
                DetAdd = Matrix3[0][0]*Matrix3[1][1]*Matrix3[2][2] + Matrix3[0][1]*Matrix3[1][2]*Matrix3[2][0] + (Matrix3[0][2]*Matrix3[1][0]*Matrix3[2][1]) ;
                DetSub = Matrix3[0][2]*Matrix3[1][1]*Matrix3[2][0] +Matrix3[0][0]*Matrix3[1][2]*Matrix3[2][1]+(Matrix3[0][1]*Matrix3[1][0]*Matrix3[2][2]);
                temp= DetAdd - DetSub;
                // sign is 1 on entering the l loop and flips four times, so it runs +,-,+,- and is
                // 1 again afterwards. temp2 becomes the 4x4 determinant, expanded along Matrix4's
                // first row.
                temp2= temp2+(Matrix4[0][l]*temp*sign);
                sign *= -1;
            }
            l=0;
            // sign is 1 here, so no alternating sign is applied. Rotating four columns by k is an
            // odd permutation for odd k, so each rotated minor already carries the cofactor sign
            // (-1)^k. Example: with A1=B2=C3=D4=E5=2 and all other fields empty, only k=0
            // contributes 2·16, so Det=32.
            Det = Det+((sign*temp2*Matrix[0][k]));
            temp2=0;
        }
        k=0;

        // Only an exactly zero determinant reaches this branch. It guards the division by Det
        // below and clears the result fields.
        if(Det == 0.0){
            Error.setText(R.string.noSolution);
            Error.setTextSize(24);
            X1.setText("");
            X2.setText("");
            X3.setText("");
            X4.setText("");
            X5.setText("");
        }else{
            Error.setText("");
            // Empties the error view and shrinks it back to size 8 after a failure set it to 24.
            Error.setTextSize(8);
            //definition of inverse
            Double Inverse = 1/Det;
            //Initialize variables
            j=0;
            k=0;
            sign = 1;
            //prepare minor ingredients for big 5x5
            for(i = 0; i<=4; i++){
                for(j =0; j<=4; j++){
                    DetAdd2 = 0.0;
                    //creating first group of matrices with 4x4 matrix
                    for(k =0; k <=3; k++){
                        for(l= 0; l<=3; l++){
                            // For cell (i,j) the block is rows i+1..i+4 and columns j+1..j+4, the
                            // matrix without row i and column j in rotated order. Indices reach at
                            // most 4+3+1=8, which is why rows and columns 5–8 were filled.
                            Matrix4[k][l] = Matrix[i+k+1][j+l+1];
                            Matrix4[k+4][l] = Matrix[i+k+1][j+l+1];
                            Matrix4[k][l+4] = Matrix[i+k+1][j+l+1];
                            Matrix4[k+4][l+4] = Matrix[i+k+1][j+l+1];
                        }
                        l=0;
                    }
                    k=0;
                    l=0;
                    //creating each number inside each 3x3 matrix
                    for(l=0; l<=3; l++){
                        //creating 3x3 matrix from each bracket
                        for(k =0; k <=2; k++){
                            for(m= 0; m<=2; m++){
                                Matrix3[k][m] = Matrix4[k+1][l+m+1];
                            }
                            m=0;
                        }
                        k=0;
                        //calculating interior of the bracket
                        DetAdd = Matrix3[0][0]*Matrix3[1][1]*Matrix3[2][2] + Matrix3[0][1]*Matrix3[1][2]*Matrix3[2][0] + (Matrix3[0][2]*Matrix3[1][0]*Matrix3[2][1]) ;
                        DetSub = Matrix3[0][2]*Matrix3[1][1]*Matrix3[2][0] +Matrix3[0][0]*Matrix3[1][2]*Matrix3[2][1]+(Matrix3[0][1]*Matrix3[1][0]*Matrix3[2][2]);
                        temp= DetAdd - DetSub;
                        DetAdd2 = DetAdd2+ (sign*Matrix4[0][l]*temp);
                        sign *= -1;
                    }
                    l=0;
                    // sign enters both DetAdd2 and this product, so it cancels (sign·sign = 1),
                    // and MinorMatrix[i][j] is just the rotated block's determinant. Rotating rows
                    // contributes (-1)^i and rotating columns (-1)^j, so that value already is the
                    // signed cofactor of Matrix[i][j].
                    MinorMatrix[i][j] = sign*DetAdd2;
                    sign *= -1;
                }
                sign *= -1;
                j=0;
            }

            //transposing the minors
            for(i =0; i<=4; i++){
                for(j=0; j<=4; j++){
                    // Transposing the cofactor matrix gives the adjugate; the adjugate divided by
                    // Det is the inverse.
                    TransposeMatrix[i][j] = MinorMatrix[j][i];
                }
                j=0;
            }
            //Creating answer matrix
            for(i =0; i<=4; i++){
                AnswerMatrix[i] = 0.0;
            }
            //Multiplying transpose by Number matrix
            for(i =0; i<=4; i++){
                for(j=0; j<=4; j++){
                    // Each answer is row i of the adjugate dotted with the constants, then scaled
                    // by 1/Det. In the example with 2 on the diagonal, each diagonal cofactor is
                    // 16, so x1 = N1·16/32 = N1/2.
                    AnswerMatrix[i] = AnswerMatrix[i] + NumberMatrix[j] * TransposeMatrix[i][j];
                }
                AnswerMatrix[i] = AnswerMatrix[i] * Inverse;
                j=0;
            }

            // String.valueOf prints the shortest text that identifies the double, with no rounding
            // for display, e.g. 3.3333333333333335.
            X1.setText(String.valueOf(AnswerMatrix[0]));
            X2.setText(String.valueOf(AnswerMatrix[1]));
            X3.setText(String.valueOf(AnswerMatrix[2]));
            X4.setText(String.valueOf(AnswerMatrix[3]));
            X5.setText(String.valueOf(AnswerMatrix[4]));
        }
    }

}
