// Utilities of the frame: the web service calls over the host's JSON connector, errors, reference dates.
var PnFrameUtils = {
    // Calls a method of the frame's web service; a failed call is reported.
    call: function (aMethod, aArguments) {
        return PnJSONConnector.call(PlanonWebClient.baseServiceUrl, aMethod, aArguments).fail(function (aXhr) {
            PnFrameUtils.showError(aMethod + ': ' + (aXhr.responseText || aXhr.statusText));
        });
    },

    // An error dialog only where error dialogs are not suppressed, else a line in the console.
    showError: function (aMessage) {
        if (PlanonWebClient.suppressErrorDialogs === 'false') {
            PnBaseWidgets.window($('<div/>'), 'Error').content($('<p/>').text(aMessage)).open();
        } else {
            console.log(aMessage);
        }
    },

    contextPath: function () {
        return PlanonWebClient.baseServiceUrl.substring(0, PlanonWebClient.baseServiceUrl.indexOf('/REST/'));
    },

    // The reference date as getUserInfo gives it: month/day/year.
    parseReferenceDate: function (aText) {
        var parts = aText.split('/');
        return new Date(parts[2], parts[0] - 1, parts[1]);
    },

    // The reference date as setReferenceDate parses it: day/month/year.
    formatReferenceDate: function (aDate) {
        return kendo.toString(aDate, 'dd/MM/yyyy');
    }
};
