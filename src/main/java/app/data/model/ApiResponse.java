package app.data.model;

/**
 * The payload type comes from T, so status and statusMessage read the same whatever payload is
 * carried.
 */
public class ApiResponse<T> {

    @b.f.d.u.b_2("status")
    public String status;

    @b.f.d.u.b_2("status_message")
    public String statusMessage;

    @b.f.d.u.b_2("data")
    public T data;
}
