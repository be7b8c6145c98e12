package jalnovik.systemofequationssolver;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class TwoEqnSolverActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.twoeqnsolver);
		
		if (MainActivity.mInterstitialAd.isLoaded()) {  
			  MainActivity.mInterstitialAd.show();  
		} 
		
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	}
	
	public void onBack2EqnClick(View v) {
		
		finish();	
	}
	public void onBtnSolve2Click(View v) {
		
		//Get IDs for all the TextViews
		TextView A1 = (TextView)findViewById(R.id.edittxtA1);
        TextView A2 = (TextView)findViewById(R.id.edittxtA2);
    	TextView B1 = (TextView)findViewById(R.id.edittxtB1);
        TextView B2 = (TextView)findViewById(R.id.edittxtB2);
    	TextView N1 = (TextView)findViewById(R.id.edittxtN1);
        TextView N2 = (TextView)findViewById(R.id.edittxtN2);
        TextView X1 = (TextView)findViewById(R.id.txtResultX1);
        TextView X2 = (TextView)findViewById(R.id.txtResultX2);
        TextView Error = (TextView)findViewById(R.id.txtError2);
        
        //sets the values of a1,a2,b1,b2,n1,n2 to the ones in the edittxt boxes
        Double a1;
        Double a2;
        Double b1;
        Double b2;
        Double n1;
        Double n2;
        // Empty fields count as 0.0. Text that doesn't parse shows invalidNumber instead of a result.
        try {
        if (A1.length() > 0)
        	a1 = Double.valueOf(A1.getText().toString());
        else
        	a1 = 0.0;
        if (A2.length() > 0)
        	a2 = Double.valueOf(A2.getText().toString());
        else
        	a2 = 0.0;
        if (B1.length() > 0)
        	b1 = Double.valueOf(B1.getText().toString());
        else
        	b1 = 0.0;
        if (B2.length() > 0)
        	b2 = Double.valueOf(B2.getText().toString());
        else
        	b2 = 0.0;
        if (N1.length() > 0)
        	n1 = Double.valueOf(N1.getText().toString());
        else
        	n1 = 0.0;
        if (N2.length() > 0)
        	n2 = Double.valueOf(N2.getText().toString());
        else
        	n2 = 0.0;
        } catch (NumberFormatException e) {
        	// A lone "-" or "." passes the numeric inputType but is no number.
        	Error.setText(R.string.invalidNumber);
        	Error.setTextSize(24);
        	return;
        }
      
        // Determinant of [[a1,b1],[a2,b2]], with row i being equation i. For example, a1=1, b1=1,
        // a2=1, b2=-1 gives -2.
        Double Det = (a1*b2) - (b1*a2); //matrix cross multiplication for 2x2
        Double Ia1; //Converted inverse matrix
        Double Ia2;
        Double Ib1;
        Double Ib2;
        Double x1;
        Double x2;
        
        
        // Only an exact zero counts as singular. The result fields are then cleared.
        if (Det == 0){
        	Error.setText(R.string.noSolution);
        	Error.setTextSize(24);
        	X1.setText("");
        	X2.setText("");
        }
        else{
        	Error.setText("");
        	Error.setTextSize(8);
        Double Inverse = 1 / Det; //inverse of the determinant
        
        // The 2x2 inverse swaps the diagonal, negates the off-diagonal and scales everything by
        // 1/Det.
        Ia1 = Inverse * b2;
        Ia2 = Inverse * a2 * -1.0;
        Ib1 = Inverse * b1 * -1.0;
        Ib2 = Inverse * a1;
        
        // x1 = (b2*n1 - b1*n2)/Det and x2 = (a1*n2 - a2*n1)/Det. With the example above and n1=3,
        // n2=1: x1 = (-3-1)/-2 = 2 and x2 = (1-3)/-2 = 1.
        x1 = ((Ia1 * n1) + (Ib1*n2)); //multiply the inverse matrix by the constants
        x2 = ((Ia2 * n1) + (Ib2*n2));
        
        X1.setText(String.valueOf(x1));
        X2.setText(String.valueOf(x2));
        }
	}
}
