package jalnovik.systemofequationssolver;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Solves three linear equations by the adjugate, with each 2x2 cofactor computed directly.
 */
public class ThreeEqnSolverActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.threeeqnsolver);
		
		if (MainActivity.mInterstitialAd.isLoaded()) {  
			  MainActivity.mInterstitialAd.show();  
		} 
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	}
	public void onBack3EqnClick(View v) {
		
		finish();	
	}
	
	public void onBtnSolve2Click(View v) {
		
		//Get IDs for all the TextViews
		TextView A1 = (TextView)findViewById(R.id.edittxtA1);
        TextView A2 = (TextView)findViewById(R.id.edittxtA2);
        // Empty fields count as 0.0. Text that doesn't parse shows invalidNumber instead of a result.
        TextView A3 = (TextView)findViewById(R.id.edittxtA3);
    	TextView B1 = (TextView)findViewById(R.id.edittxtB1);
        TextView B2 = (TextView)findViewById(R.id.edittxtB2);
        TextView B3 = (TextView)findViewById(R.id.edittxtB3);
    	TextView C1 = (TextView)findViewById(R.id.edittxtC1);
        TextView C2 = (TextView)findViewById(R.id.edittxtC2);
        TextView C3 = (TextView)findViewById(R.id.edittxtC3);
    	TextView N1 = (TextView)findViewById(R.id.edittxtN1);
        TextView N2 = (TextView)findViewById(R.id.edittxtN2);
        TextView N3 = (TextView)findViewById(R.id.edittxtN3);
        TextView X1 = (TextView)findViewById(R.id.txtResultX1);
        TextView X2 = (TextView)findViewById(R.id.txtResultX2);
        TextView X3 = (TextView)findViewById(R.id.txtResultX3);
        TextView Error = (TextView)findViewById(R.id.txtError3);
         
      //Start the matrix arrays to be used
        Double[][] Matrix = new Double[5][5];
        Double[][] MinorMatrix = new Double[3][3];
        Double[][] TransposeMatrix = new Double[3][3];
        Double[] AnswerMatrix = new Double[3];
        Double[] NumberMatrix = new Double[3];
      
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
        
        // Column c+3 repeats column c, so a 2x2 window starting at column k+1 reads the two other
        // columns in cyclic order.
        Matrix[0][3] = Matrix[0][0];
        Matrix[1][3] = Matrix[1][0];
        Matrix[2][3] = Matrix[2][0];
        
        Matrix[0][4] = Matrix[0][1];
        Matrix[1][4] = Matrix[1][1];
        Matrix[2][4] = Matrix[2][1];
        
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
        } catch (NumberFormatException e) {
        	// A lone "-" or "." passes the numeric inputType but is no number.
        	Error.setText(R.string.invalidNumber);
        	Error.setTextSize(24);
        	return;
        }
        
        
        //set up variables
        
        Double Det = 0.0;
        
        //calculates the determinate of the matrix
        int negative = 1;
        int colD = 0;
        
        // negative never changes here. At odd size the cyclically ordered 2x2 minor already
        // carries the cofactor sign. For example, colD=1 uses columns 2 and 0: M12*M20 - M10*M22,
        // which is the negated usual minor, i.e. cofactor C01.
        for (colD=0;colD<=2;colD++){ //indicates how many columns increase, used for getting original ranges
       		Det += negative * Matrix[0][colD] * (Matrix[1][colD+1]*Matrix[2][colD+2] - Matrix[1][colD+2]*Matrix[2][colD+1]);
       	}
        
        // Only an exact zero counts as singular. On this branch the result fields are cleared.
        if (Det == 0){
        	//tells you that there are either infinitely many solutions or no solutions
        	Error.setText(R.string.noSolution);
        	Error.setTextSize(24);
        	X1.setText("");
        	X2.setText("");
        	X3.setText("");
        }
        
        else{
        	Error.setText("");
        	Error.setTextSize(8);
        	//calculates the inverse of the determinate
        	Double Inverse = 1 / Det;
        
        	//calculates the minors of the matrix
        
        	int rowD = 0;
        	colD = 0;
        	
        	// This must follow the column copy, since it also copies columns 3 and 4. Without rows
        	// 3 and 4, the windows below would unbox null and throw.
        	for (rowD=0;rowD<2;rowD++){ //indicates how many rows increase, used for cross-multiplication
        		for (colD=0;colD<=4;colD++){ //indicates how many columns increate, used for cross-multiplication
        			Matrix[rowD+3][colD] = Matrix[rowD][colD]; //Makes a copy of the first two rows at the bottom
        		}; 
        		colD=0;
        	}
        	
        	//picks the corner point of the 2x2 matrix, which creates the minor matrix
        	for (rowD=0;rowD<=2;rowD++){ //indicates which row, used for cross-multiplication
        		for (colD=0;colD<=2;colD++){ //indicates which column, used for cross-multiplication
        			// By the same cyclic argument, each entry is already the signed cofactor, so
        			// no sign flip is applied.
        			MinorMatrix[rowD][colD] = (Matrix[rowD+1][colD+1]*Matrix[rowD+2][colD+2] - Matrix[rowD+1][colD+2]*Matrix[rowD+2][colD+1]);
        		};
        		colD = 0;
        	};

        	//flips the rows and columns of the matrix
        	for (rowD=0;rowD<=2;rowD++){
        		for (colD=0;colD<=2;colD++){
        			TransposeMatrix[rowD][colD] = MinorMatrix[colD][rowD];
        		}
        		colD = 0;
        	}
        
        	//multiply the matrix with the column matrix
        	for (rowD=0;rowD<=2;rowD++){
        		// The entries start as null and must be zeroed before += unboxes them.
        		AnswerMatrix[rowD] = 0.0;
        	}
        	for (rowD=0;rowD<=2;rowD++){
        		for (colD=0;colD<=2;colD++){
        			AnswerMatrix[rowD] += NumberMatrix[colD] * TransposeMatrix[rowD][colD];
        		}
        		// Scaling by 1/Det turns adj(M) * N into inverse(M) * N.
        		AnswerMatrix[rowD] *= Inverse;
        		colD = 0;
        	}
        	
        	//sets the number in the place to the correct value
        	X1.setText(String.valueOf(AnswerMatrix[0]));
        	X2.setText(String.valueOf(AnswerMatrix[1]));
        	X3.setText(String.valueOf(AnswerMatrix[2]));
        	}
	}
}
