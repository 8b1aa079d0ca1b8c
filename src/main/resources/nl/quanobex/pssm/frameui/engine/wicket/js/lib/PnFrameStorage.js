// Client state kept across a reload of the frame, for the browser tab's session.
var PnFrameStorage = {
    get: function (aKey) {
        return window.sessionStorage.getItem('PnFrame.' + aKey);
    },
    set: function (aKey, aValue) {
        window.sessionStorage.setItem('PnFrame.' + aKey, aValue);
    }
};
