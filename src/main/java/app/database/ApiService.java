/*
 * Declares a single Retrofit endpoint that posts a multipart form of three text parts to a URL
 * given on each call and returns the reply body as a String.
 */
package app.database;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiService {
    @POST
    @Multipart
    Call<String> postData(
        @Url String url,
        @Part("unixtime") RequestBody unixtime,
        @Part("versao") RequestBody versao,
        @Part("dados") RequestBody dados
    );
}
