/*
 * Start screen with three buttons. Each one opens WebViewActivity and passes a page address and a
 * toolbar title as the "url" and "title" extras. onCreate binds the buttons through linkWithXML,
 * and this activity is their shared click listener.
 */
package com.telteza.wido.Activities.EN;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.telteza.wido.R;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

        Button login,register,joinasworker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        linkWithXML();
    }

        /**
         * Must run after setContentView, because findViewById only finds views in the inflated
         * layout.
         */
        private void linkWithXML(){

            login=(Button)findViewById(R.id.login);
            register =(Button)findViewById(R.id.register);
            joinasworker =(Button)findViewById(R.id.joinasworker);



            login.setOnClickListener(this);
            register.setOnClickListener(this);
            joinasworker.setOnClickListener(this);

        }

    @Override
    public void onClick(View v) {

        Intent i=new Intent(getApplicationContext(),WebViewActivity.class);
        // The clicked view's id picks the extras. For example, the register button sends the
        // register page and the title "WiDo Online - Register !". A view with any other id starts
        // the activity with no extras.
        switch (v.getId())
        {
            case R.id.login:
                i.putExtra("url","https://jobportal.example/registration-form/login.php");
                i.putExtra("title","WiDo Online - Login !");
                break;
            case R.id.register:
                i.putExtra("url","https://jobportal.example/registration-form/Register.php");
                i.putExtra("title","WiDo Online - Register !");
                break;
            case R.id.joinasworker:
                i.putExtra("url","https://jobportal.example/registration-form/Register-worker.php");
                i.putExtra("title","WiDo Online - Join as Worker !");
                break;

            }

            startActivity(i);



    }

}
