package jalnovik.systemofequationssolver;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Solves four linear equations as x = adj(M) * N / det(M). Row i of Matrix holds equation i, and
 * columns 0-3 hold its A-D coefficients.
 */
public class FourEqnSolverActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.foureqnsolver);
		
		// The interstitial held by MainActivity is shown every time onCreate runs, including
		// recreation after a configuration change, whenever it has finished loading.
		if (MainActivity.mInterstitialAd.isLoaded()) {  
			  MainActivity.mInterstitialAd.show();  
		} 
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	}
	public void onBackFourEqnClick(View v) {
		
		finish();	
	}
	/**
	 * Empty fields count as 0.0. Text that does not parse as a number shows invalidNumber instead
	 * of a result.
	 */
	public void onBtnSolve2Click(View v) {
		
		//Get IDs for all the TextViews
		TextView A1 = (TextView)findViewById(R.id.edittxtA1);
        TextView A2 = (TextView)findViewById(R.id.edittxtA2);
        TextView A3 = (TextView)findViewById(R.id.edittxtA3);
        TextView A4 = (TextView)findViewById(R.id.edittxtA4);
    	TextView B1 = (TextView)findViewById(R.id.edittxtB1);
        TextView B2 = (TextView)findViewById(R.id.edittxtB2);
        TextView B3 = (TextView)findViewById(R.id.edittxtB3);
        TextView B4 = (TextView)findViewById(R.id.edittxtB4);
    	TextView C1 = (TextView)findViewById(R.id.edittxtC1);
        TextView C2 = (TextView)findViewById(R.id.edittxtC2);
        TextView C3 = (TextView)findViewById(R.id.edittxtC3);
        TextView C4 = (TextView)findViewById(R.id.edittxtC4);
    	TextView D1 = (TextView)findViewById(R.id.edittxtD1);
        TextView D2 = (TextView)findViewById(R.id.edittxtD2);
        TextView D3 = (TextView)findViewById(R.id.edittxtD3);
        TextView D4 = (TextView)findViewById(R.id.edittxtD4);
    	TextView N1 = (TextView)findViewById(R.id.edittxtN1);
        TextView N2 = (TextView)findViewById(R.id.edittxtN2);
        TextView N3 = (TextView)findViewById(R.id.edittxtN3);
        TextView N4 = (TextView)findViewById(R.id.edittxtN4);
        TextView X1 = (TextView)findViewById(R.id.txtResultX1);
        TextView X2 = (TextView)findViewById(R.id.txtResultX2);
        TextView X3 = (TextView)findViewById(R.id.txtResultX3);
        TextView X4 = (TextView)findViewById(R.id.txtResultX4);
        TextView Error = (TextView)findViewById(R.id.txtError);
        
      //Start the matrix arrays to be used
        Double[][] Matrix = new Double[9][9];
        Double[][] Matrix3 = new Double[3][3];
        Double[][] MinorMatrix = new Double[4][4];
        Double[][] TransposeMatrix = new Double[4][4];
        Double[] AnswerMatrix = new Double[4];
        Double[] NumberMatrix = new Double[4];
      
      //Copy the values from the edit boxes into the array
        try {
        if (A1.length() > 0)
        	Matrix[0][0] = Double.valueOf(A1.getText().toString());
        else
        	Matrix[0][0] = 0.0;
        if (A2.length() > 0)
        	Matrix[1][0] = Double.valueOf(A2.getText().toString());
        else
        	Matrix[1][0] = 0.0;
        if (A3.length() > 0)
        	Matrix[2][0] = Double.valueOf(A3.getText().toString());
        else
        	Matrix[2][0] = 0.0;
        if (A4.length() > 0)
        	Matrix[3][0] = Double.valueOf(A4.getText().toString());
        else
        	Matrix[3][0] = 0.0;
        if (B1.length() > 0)
        	Matrix[0][1] = Double.valueOf(B1.getText().toString());
        else
        	Matrix[0][1] = 0.0;
        if (B2.length() > 0)
        	Matrix[1][1] = Double.valueOf(B2.getText().toString());
        else
        	Matrix[1][1] = 0.0;
        if (B3.length() > 0)
        	Matrix[2][1] = Double.valueOf(B3.getText().toString());
        else
        	Matrix[2][1] = 0.0;
        if (B4.length() > 0)
        	Matrix[3][1] = Double.valueOf(B4.getText().toString());
        else
        	Matrix[3][1] = 0.0;
        if (C1.length() > 0)
        	Matrix[0][2] = Double.valueOf(C1.getText().toString());
        else
        	Matrix[0][2] = 0.0;
        if (C2.length() > 0)
        	Matrix[1][2] = Double.valueOf(C2.getText().toString());
        else
        	Matrix[1][2] = 0.0;
        if (C3.length() > 0)
        	Matrix[2][2] = Double.valueOf(C3.getText().toString());
        else
        	Matrix[2][2] = 0.0;
        if (C4.length() > 0)
        	Matrix[3][2] = Double.valueOf(C4.getText().toString());
        else
        	Matrix[3][2] = 0.0;
        if (D1.length() > 0)
        	Matrix[0][3] = Double.valueOf(D1.getText().toString());
        else
        	Matrix[0][3] = 0.0;
        if (D2.length() > 0)
        	Matrix[1][3] = Double.valueOf(D2.getText().toString());
        else
        	Matrix[1][3] = 0.0;
        if (D3.length() > 0)
        	Matrix[2][3] = Double.valueOf(D3.getText().toString());
        else
        	Matrix[2][3] = 0.0;
        if (D4.length() > 0)
        	Matrix[3][3] = Double.valueOf(D4.getText().toString());
        else
        	Matrix[3][3] = 0.0;
        
        // Column c+4 repeats column c, so a 3x3 window starting at column k+1 reads the other
        // three columns in cyclic order. For example, k=2 reads columns 3, 4, 5 = D, A, B.
        Matrix[0][4] = Matrix[0][0];
        Matrix[1][4] = Matrix[1][0];
        Matrix[2][4] = Matrix[2][0];
        Matrix[3][4] = Matrix[3][0];
        
        Matrix[0][5] = Matrix[0][1];
        Matrix[1][5] = Matrix[1][1];
        Matrix[2][5] = Matrix[2][1];
        Matrix[3][5] = Matrix[3][1];
        
        Matrix[0][6] = Matrix[0][2];
        Matrix[1][6] = Matrix[1][2];
        Matrix[2][6] = Matrix[2][2];
        Matrix[3][6] = Matrix[3][2];
        
        Matrix[0][7] = Matrix[0][3];
        Matrix[1][7] = Matrix[1][3];
        Matrix[2][7] = Matrix[2][3];
        Matrix[3][7] = Matrix[3][3];
        
        Matrix[0][8] = Matrix[0][4];
        Matrix[1][8] = Matrix[1][4];
        Matrix[2][8] = Matrix[2][4];
        Matrix[3][8] = Matrix[3][4];
        
        //gets the values of the constant matrix
        if (N1.length() > 0)
        	NumberMatrix[0] = Double.valueOf(N1.getText().toString());
        else
        	NumberMatrix[0] = 0.0;
        if (N2.length() > 0)
        	NumberMatrix[1] = Double.valueOf(N2.getText().toString());
        else
        	NumberMatrix[1] = 0.0;
        if (N3.length() > 0)
        	NumberMatrix[2] = Double.valueOf(N3.getText().toString());
        else
        	NumberMatrix[2] = 0.0;
        if (N4.length() > 0)
        	NumberMatrix[3] = Double.valueOf(N4.getText().toString());
        else
        	NumberMatrix[3] = 0.0;
        } catch (NumberFormatException e) {
        	// A lone "-" or "." passes the numeric inputType but is no number.
        	Error.setText(R.string.invalidNumber);
        	Error.setTextSize(24);
        	return;
        }
        
        
        //set up variables
        
        Double Det = 0.0;
        Double Detadd;
        double addition;
        double subtraction;

        
        //calculates the determinate of the matrix
        int negative = 1;
        int rowD = 0;
        int colD = 0;
     
        
        // This must run after the column copy, because it copies all nine columns. Rows 4-6 repeat
        // rows 0-2 so that the minor windows below can also wrap downward.
        for (rowD=0;rowD<3;rowD++){ //indicates how many rows increase, used for getting original ranges
        	for (colD=0;colD<=8;colD++){ //indicates how many columns increase, used for getting original ranges
        		Matrix[rowD+4][colD] = Matrix[rowD][colD]; //Makes a copy of the first three rows + corresponding number at the bottom
        	};
        	colD=0;
        }
        
        //select a column to be multiplied by
        //the determinant of the remaining 3x3 multiplied by the number in that column to find the determinant
        rowD = 0;
        colD = 0;
        int rowD2 = 0;
        int colD2 = 0;
        
        // Laplace expansion along row 0. The cyclic column order is a 3-cycle of the usual order,
        // which is an even permutation, so each 3x3 determinant equals the ordinary minor and only
        // the alternating sign is added.
        for (colD=0;colD<=3;colD++){ //indicates how many columns increase, used for getting original ranges
        	for (rowD=0;rowD<=2;rowD++){ //indicates how many rows increase, used for getting original ranges
        		for (colD2=0;colD2<=2;colD2++){ //indicates how many columns increase, used for transferring between smaller matrix and larger matrix
        			Matrix3[rowD][colD2] = Matrix[rowD+1][colD+colD2+1];
        		};
        		colD2=0;
        	};
        	rowD = 0;
        	//calculates the determinate of the 3x3 matrix
        	addition = Matrix3[0][0]*Matrix3[1][1]*Matrix3[2][2] + Matrix3[0][1]*Matrix3[1][2]*Matrix3[2][0] + Matrix3[0][2]*Matrix3[1][0]*Matrix3[2][1];
        	subtraction = Matrix3[0][2]*Matrix3[1][1]*Matrix3[2][0] + Matrix3[0][0]*Matrix3[1][2]*Matrix3[2][1] + Matrix3[0][1]*Matrix3[1][0]*Matrix3[2][2];
        	Detadd = addition - subtraction;
        	//adds to the determinant
        	Det += Matrix[0][colD] * Detadd * negative;
        
        	//switches the negative state
        	negative *= -1;
        }
        
        // Only an exact zero counts as singular. A nearly singular system still continues and can
        // give very large values. On this branch the result fields are cleared.
        if (Det == 0){
        	//tells you that there are either infinitely many solutions or no solutions
        	Error.setText(R.string.noSolution);
        	Error.setTextSize(24);
        	X1.setText("");
        	X2.setText("");
        	X3.setText("");
        	X4.setText("");
        }
        else{
        	Error.setText("");
        	Error.setTextSize(8);
        	//calculates the inverse of the determinate
        	Double Inverse = 1 / Det;
        
        	//calculates the minors of the matrix
        
        	negative = 1;
        
        	rowD = 0;
        	rowD2 = 0;
        	colD = 0;
        	colD2 = 0;
        	//picks the corner point of the 3x3 matrix
        	for (rowD=0;rowD<=3;rowD++){ //indicates how many rows are crossed out, used for getting original ranges
        		for (colD=0;colD<=3;colD++){ //indicates how many columns are crossed out, used for getting original ranges
        			for (rowD2=0;rowD2<=2;rowD2++){ //indicates how many rows increase, used for transferring between matrices
        				for (colD2=0;colD2<=2;colD2++){ //indicates how many columns increase, used for transferring between matrices
        					Matrix3[rowD2][colD2] = Matrix[rowD+rowD2+1][colD+colD2+1];
        				};
        				colD2=0;
        			};
        			rowD2 = 0;
        			//finds the determinant of the 3x3 matrix
        			addition = Matrix3[0][0]*Matrix3[1][1]*Matrix3[2][2] + Matrix3[0][1]*Matrix3[1][2]*Matrix3[2][0] + Matrix3[0][2]*Matrix3[1][0]*Matrix3[2][1];
        			subtraction = Matrix3[0][2]*Matrix3[1][1]*Matrix3[2][0] + Matrix3[0][0]*Matrix3[1][2]*Matrix3[2][1] + Matrix3[0][1]*Matrix3[1][0]*Matrix3[2][2];
        			MinorMatrix[rowD][colD] = negative*(addition - subtraction);
        		
        			//switches negative between each point
        			negative *= -1;
        		};
        	
        		//switches negative between each row
        		negative *=-1;
        		colD = 0;
        	};
        	//flips the rows and columns of the matrix
        	for (rowD=0;rowD<=3;rowD++){
        		for (colD=0;colD<=3;colD++){
        			TransposeMatrix[rowD][colD] = MinorMatrix[colD][rowD];
        		}
        		colD = 0;
        	}
        
        	//multiply the matrix with the column matrix
        	for (rowD=0;rowD<=3;rowD++){
        		AnswerMatrix[rowD] = 0.0;
        	}
        	for (rowD=0;rowD<=3;rowD++){
        		for (colD=0;colD<=3;colD++){
        			AnswerMatrix[rowD] += NumberMatrix[colD] * TransposeMatrix[rowD][colD];
        		}
        		// Scaling each row by 1/Det turns adj(M) * N into inverse(M) * N.
        		AnswerMatrix[rowD] *= Inverse;
        		colD = 0;
        	}
        
        	//sets the number in the place to the correct value
        	X1.setText(String.valueOf(AnswerMatrix[0]));
        	X2.setText(String.valueOf(AnswerMatrix[1]));
        	X3.setText(String.valueOf(AnswerMatrix[2]));
        	X4.setText(String.valueOf(AnswerMatrix[3]));
        }
	}
}
