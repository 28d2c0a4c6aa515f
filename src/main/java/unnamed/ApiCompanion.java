package unnamed;

/** A content type of a response body (OkHttp MediaType). */
public class ApiCompanion {
}
