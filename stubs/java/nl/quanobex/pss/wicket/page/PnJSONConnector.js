// Stand-in for the host platform's JSON connector: calls a method of a /REST web service with its arguments as a JSON array.
var PnJSONConnector = {
    call: function (aServiceUrl, aMethod, aArguments) {
        return jQuery.ajax({
            url: aServiceUrl + aMethod,
            type: 'POST',
            contentType: 'application/json',
            dataType: 'json',
            data: JSON.stringify(aArguments || [])
        });
    }
};
