/*
 * Shows one news item chosen by the "id" intent extra. On creation it posts a request to a JSON
 * feed through Volley. When the response arrives, it scans the "students" array for the matching
 * entry, puts its title and body into two text views, and loads its image with Picasso. The
 * request is asynchronous, so the views stay empty until the listener runs, and failures are only
 * printed to standard output.
 */
package com.meldetec.astek.meldetec;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class haber extends AppCompatActivity {
    static String id = null;
    static String isim = null;
    static int aa = 0;
    RequestQueue requestQueuee;
    private List<liste> myCars = new ArrayList<>();
    String showUrl = "http://feed.example/gta6newsss.php";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.haber);
        bale2();


    }

    /**
     * Looks up the views and extras first, so the anonymous listener can capture them as finals.
     * It then queues the request and returns before any response has arrived.
     */
    public String bale2() {
        final Bundle bundle = getIntent().getExtras();
        final TextView basliktext = findViewById(R.id.textView);
        final TextView iceriktext = findViewById(R.id.textView2);
        final ImageView image = findViewById(R.id.imageView5);

        // A new request queue is built on every call, using the application context rather than
        // the activity.
        requestQueuee = Volley.newRequestQueue(getApplicationContext());

        final String[] result = {null};
        System.out.println("ww");

        myCars.clear();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, showUrl,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println(response.toString());
                        try {
                            // A missing "students" key throws JSONException, which is caught below
                            // and leaves the screen unfilled.
                            JSONArray students = response.getJSONArray("students");

                            // show the news item whose id was passed in the intent extras
                            for (int i = 0; i < students.length(); i++) {
                                final JSONObject student = students.getJSONObject(i);
                                // getString throws if any of these keys is absent, which stops the
                                // scan at that entry even if a later one would match.
                                final String baslik = student.getString("haber_baslik");
                                final String icerik = student.getString("haber_icerik");
                                final String resim = student.getString("haber_resim");
                                String id = student.getString("id");
                                // Ids are compared as strings, and the break means only the first
                                // matching entry is shown.
                                if(bundle.getString("id").equals(id)){
                                    basliktext.setText(baslik);
                                    iceriktext.setText(icerik);
                                    // Picasso fetches the image URL in the background and sets it
                                    // on the view when it loads.
                                    Picasso.with(haber.this).load(resim).into(image);
                                    break;
                                }


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        System.out.append(error.getMessage());
                    }
                });



        // Adding the request starts it, and Volley delivers the listener callbacks on the main
        // thread.
        requestQueuee.add(jsonObjectRequest);

        return result[0];
    }
}
